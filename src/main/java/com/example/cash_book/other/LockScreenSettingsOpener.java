package com.example.cash_book.other;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the device's screen-lock settings (the security screen), or the main settings where that
 * screen can't be opened, so the user can set a lock for the app lock.
 */
public final class LockScreenSettingsOpener {
    private LockScreenSettingsOpener() {
    }

    public static void openLockScreenSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
