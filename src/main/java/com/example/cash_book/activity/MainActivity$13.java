/*
 * Marks the backup prompt as handled, turns automatic backup on in Preference, refreshes the
 * backup card and logs an enable event. The preference writes come before the refresh because
 * updateBackupCard reads them.
 */
package com.example.cash_book.activity;

import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;

class MainActivity$13 implements Runnable {
    public final MainActivity self;

    public MainActivity$13(MainActivity self) {
        this.self = self;
    }

    @Override
    public final void run() {
        new Preference(this.self).setShowEnableBackup();
        new Preference(this.self).setAutoEnableBackup(true);
        this.self.updateBackupCard();
        GlobalHer.logAnalyticsEvent(this.self, "Backup_IN_DRIVE_ENABLE", "Backup_IN_DRIVE_ENABLE_IN_MainActivity");
    }
}
