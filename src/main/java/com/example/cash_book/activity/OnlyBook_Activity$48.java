/*
 * Runnable for enabling backup. It records that the enable-backup prompt was shown, turns on
 * automatic backup, refreshes the backup card and logs the enable event, in that order.
 */
package com.example.cash_book.activity;

import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;

class OnlyBook_Activity$48 implements Runnable
{
    public final OnlyBook_Activity activity;
    
    public OnlyBook_Activity$48(final OnlyBook_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        new Preference(this.activity).setShowEnableBackup();
        new Preference(this.activity).setAutoEnableBackup(true);
        this.activity.updateBackupCard();
        GlobalHer.logAnalyticsEvent(this.activity, "Backup_IN_DRIVE_ENABLE", "Backup_IN_DRIVE_ENABLE_IN_OnlyBook_Activity");
    }
}
