package app.ui;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

/** Hides the progress bar (action 0) or shows it (any other action). */
public final class ProgressVisibilityTask implements Runnable {
    public final int action;
    public final ContentLoadingProgressBar progressBar;

    /**
     * The action is fixed at construction, so one instance always performs the same change; create
     * a separate task to flip visibility.
     */
    public ProgressVisibilityTask(ContentLoadingProgressBar contentLoadingProgressBar, int action) {
        this.action = action;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        View contentLoadingProgressBar = this.progressBar;
        switch (this.action) {
            case 0: {
                int ignored = ContentLoadingProgressBar.c;
                // GONE, so the bar takes no layout space while hidden, not just invisible.
                contentLoadingProgressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                int ignored = ContentLoadingProgressBar.c;
                contentLoadingProgressBar.getClass();
                System.currentTimeMillis();
                // Every action other than 0 lands here, including negative values.
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
