package app.common;

import android.view.Window;

public class CommonHelper {

    public static void setWindowColor(Window window, int color) {
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
        }
    }

    /**
     * Fixed at true, so every caller's ad-allowed check passes.
     */
    public static boolean isAdAllowed() {
        return true;
    }
}
