package com.example.cash_book.callingScreen.recever;

import android.view.WindowManager;

/**
 * Holder of the window manager used by the call overlay; LayoutSwitchClickListener reads it.
 * Only the member its callers use.
 */
public class PhoneStateReceiver {
    public static WindowManager windowManager;
}
