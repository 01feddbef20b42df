/*
 * Wraps a Uri and an ImageView in a Runnable so that one of three static ImageViewUtils helpers
 * can be run later, for example after being posted to another thread. The kind field picks the
 * helper.
 */
package app.tasks2;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageViewTask implements Runnable {
    public final int kind;
    public final Uri uri;
    public final ImageView view;

    /**
     * The two-argument form always sets kind to 0, which selects the f helper.
     */
    public ImageViewTask(Uri uri, ImageView view) {
        kind = 0;
        this.uri = uri;
        this.view = view;
    }

    public ImageViewTask(ImageView view, Uri uri, int kind) {
        this.kind = kind;
        this.view = view;
        this.uri = uri;
    }

    @Override
    public final void run() {
        // Kind 1 runs d. Every other value except 0, such as 2 or -1, falls through to e.
        switch (kind) {
            case 0 -> ImageViewUtils.f(uri, view);
            case 1 -> {
                ImageView imageView = view;
                ImageViewUtils.d(uri, imageView);
            }
            default -> {
                ImageView imageView = view;
                ImageViewUtils.e(uri, imageView);
            }
        };
    }
}
