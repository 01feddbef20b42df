/*
 * Answer handler for the skip-backup dialog. A true result starts the same sign-in as the backup
 * button. A false result records that the enable-backup prompt was shown, refreshes the backup
 * card and logs the skip event.
 */
package com.example.cash_book.activity;

import app.clicks.OnlyBookUpdateCallback;
import com.example.cash_book.backuputils.LoginUtil;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$47$1 implements NewGlobe.HideFiledInterFace
{
    public final OnlyBook_Activity$47 parent;
    
    public OnlyBook_Activity$47$1(final OnlyBook_Activity$47 parent) {
        this.parent = parent;
    }
    
    @Override
    public void onSkipChanged(final boolean b) {
        if (b) {
            LoginUtil.signIn(this.parent.activity, this.parent.activity.loginLauncher, new OnlyBookLoginResultHandler(this.parent.activity), new OnlyBookUpdateCallback(this.parent.activity, 2));
        }
        else {
            // The flag is written before updateBackupCard runs, so the refresh happens with the
            // flag already set.
            new Preference(this.parent.activity).setShowEnableBackup();
            this.parent.activity.updateBackupCard();
            GlobalHer.logAnalyticsEvent(this.parent.activity, "Backup_IN_DRIVE_SKIP", "Backup_IN_DRIVE_SKIP_IN_OnlyBook_Activity");
        }
    }
}
