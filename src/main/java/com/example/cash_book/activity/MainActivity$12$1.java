/*
 * Acts on the choice from the skip-backup dialog. A true result runs the same sign-in as the
 * enable button in MainActivity$11. Otherwise it records in Preference that the backup prompt was
 * handled, refreshes the backup card and logs a skip event.
 */
package com.example.cash_book.activity;

import app.clicks.MainUpdateCallback;

import com.example.cash_book.backuputils.LoginUtil;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

class MainActivity$12$1 implements NewGlobe.HideFiledInterFace {
    public final MainActivity$12 parent;

    public MainActivity$12$1(MainActivity$12 parent) {
        this.parent = parent;
    }

    @Override
    public final void onSkipChanged(boolean autoEnabled) {
        MainActivity mainActivity = parent.activity;

        if (autoEnabled) {
            LoginUtil.signIn(
                    mainActivity,
                    mainActivity.loginLauncher,
                    new MainLoginResultHandler(mainActivity),
                    new MainUpdateCallback(mainActivity, 2)
            );
        } else {
            // updateBackupCard reads this preference back, so the write has to come before the
            // refresh below.
            new Preference(mainActivity).setShowEnableBackup();

            mainActivity.updateBackupCard();

            GlobalHer.logAnalyticsEvent(
                    mainActivity,
                    "Backup_IN_DRIVE_SKIP",
                    "Backup_IN_DRIVE_SKIP_IN_MainActivity"
            );
        }
    }
}
