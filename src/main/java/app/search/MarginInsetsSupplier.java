/*
 * Serves two unrelated roles from the same three fields: as an insets listener it treats view as
 * MarginLayoutParams and sets its side margins, and as an IOSupplier it treats view as a byte
 * array.
 */
package app.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class MarginInsetsSupplier implements OnApplyWindowInsetsListener, IOSupplier {
    public final Object view; // MarginLayoutParams or byte[]
    public final int leftOffset;
    public final int rightOffset;

    public MarginInsetsSupplier(Object view, int left, int right) {
        this.view = view;
        leftOffset = left;
        rightOffset = right;
    }

    @Override
    public WindowInsetsCompat a(View view, WindowInsetsCompat windowInsets) {
        ((ViewGroup.MarginLayoutParams) this.view).leftMargin = windowInsets.g() + leftOffset;
        ((ViewGroup.MarginLayoutParams) this.view).rightMargin = windowInsets.h() + rightOffset;
        return windowInsets;
    }

    @Override
    public Object get() {
        return UnsynchronizedByteArrayOutputStream.b(leftOffset, rightOffset, (byte[])view);
    }
}
