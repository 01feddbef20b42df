/*
 * Robolectric tests of the backup screen. Each test seeds one book with two entries, opens
 * Backup_Activity, then drives it by clicking its layouts and dialog buttons. The first test
 * writes a local backup file, changes the data, restores the file and checks that the tables match
 * the backup again. The second does the same against a local drive server whose address reaches
 * the app through a system property, after first checking that sign-in fails with no account.
 * until advances both the main looper and real time, so work finished on other threads and posted
 * back can land.
 */
package com.example.cash_book.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.*;
import android.app.*;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.backuputils.LoginUtil;
import com.example.cash_book.dbhelper.DBHandler;
import driveserver.LocalDriveServer;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import com.example.cash_book.other.GlobalHer;
import tasks.InsertEntryTask;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    final Application app = RuntimeEnvironment.getApplication();
    final DBHandler db = new DBHandler(app);
    Backup_Activity screen;

    @Before
    public void seed() {
        // Clearing the static drive client means no client left from an earlier test carries over.
        LoginUtil.driveService = null;
        db.insertCash("Shop", "", "", "", "", "", "", "Other", "Other", "", "");
        db.insertBook("Shop", "Cash Book", "d");
        entry("5");
        // Two entries is the baseline that each restore must bring back after a third is added.
        entry("7");
        // GlobalHer.backupDir is fixed once per sandbox; point this test's storage at it.
        ShadowEnvironment.setExternalStoragePublicDirectory(GlobalHer.backupDir.getParentFile().getParentFile().getParentFile().toPath());
        screen = Robolectric.buildActivity(Backup_Activity.class).setup().get();
    }

    void entry(String amount) {
        // Runs the insert on the test thread rather than through an executor, so the row exists
        // before the next statement.
        new InsertEntryTask("Shop", "Cash Book", amount, "", "", "", "", "d", "t", "+", db.getWritableDatabase(), "1").run();
    }

    int entries() {
        // COUNT(*) yields exactly one row, so column 0 after moveToFirst is the count;
        // try-with-resources closes the cursor.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM entry", null)) { c.moveToFirst(); return c.getInt(0); }
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms looper time plus a 50 ms real sleep, about 10 seconds; the
        // final idle flushes posted work, and the assert fails the test if the condition never
        // held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50); }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the most recently shown dialog, which is an earlier one if the click opened none.
     */
    static Dialog click(View v) { v.performClick(); shadowOf(Looper.getMainLooper()).idle(); return ShadowDialog.getLatestDialog(); }

    static String text(Dialog d, int id) { return ((TextView) d.findViewById(id)).getText().toString(); }

    @Test
    public void localBackupThenRestoreReplacesTablesWithTheBackup() throws Exception {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Dialog none = click(screen.restoreLayout);
        assertEquals(app.getString(R.string.no_files_found_standard_backup_path), text(none, R.id.tvHeading1));
        // The OK on the no-files dialog leads to the name dialog for a new backup.
        Dialog name = click(none.findViewById(R.id.btnOk));
        ((TextView) name.findViewById(R.id.edtFileName)).setText("b1");
        click(name.findViewById(R.id.btnOk));
        // Waits for exactly one non-empty backup file, since writing it finishes after the dialog
        // closes.
        until(() -> Backup_Activity.listBackupFiles().size() == 1 && Backup_Activity.listBackupFiles().get(0).length() > 0);
        until(() -> !screen.lastBackupText.getText().toString().equals(app.getString(R.string.never)));

        // A third entry and no books: a working restore must bring back exactly two entries and
        // one book.
        entry("9");
        db.getWritableDatabase().execSQL("DELETE FROM book");
        RecyclerView list = click(screen.restoreLayout).findViewById(R.id.rvBackup);
        // Measuring and laying out the list by hand makes its rows exist as children, so row 0,
        // the only backup, can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 1920);
        // The row opens a confirmation dialog whose OK starts the restore.
        click(click(list.getChildAt(0)).findViewById(R.id.btnOk));
        until(() -> entries() == 2);
        assertEquals(1, db.getBooksByBusiness("Shop").size());
        assertTrue(screen.lastRestoreText.getText().toString().startsWith(app.getString(R.string.last_restore)));
    }

    static String message() {
        TextView m = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    @Test
    public void driveBackupThenRestoreAfterLocalSignIn() throws Exception {
        // Port 0 lets the server pick a free port.
        LocalDriveServer drive = new LocalDriveServer(0);
        System.setProperty("cashbook.drive.rootUrl", drive.rootUrl());
        try {
            click(screen.driveBackupLayout); // no Google account on the device: sign-in fails
            until(() -> ShadowLog.getLogsForTag("LoginUtil").stream().anyMatch(l -> l.msg.equals("Sign-In Failed")));
            assertTrue(drive.files.isEmpty());

            // With an account of type com.google present, the next drive action gets past sign-in.
            shadowOf(AccountManager.get(app)).addAccount(new Account("me@example.com", "com.google"));
            // Restoring before any upload: the server holds no file, so the app reports that none
            // is available.
            click(click(screen.driveRestoreLayout).findViewById(R.id.btnYes));
            until(() -> message().equals("No file available in Drive."));

            click(screen.driveBackupLayout);
            until(() -> message().equals(app.getString(R.string.backup_completed_successfully)));
            assertEquals(1, drive.files.size());
            assertFalse(screen.lastDriveBackupText.getText().toString().equals(app.getString(R.string.never)));

            // The extra entry must vanish after the drive restore, bringing the count back to two.
            entry("9");
            click(click(screen.driveRestoreLayout).findViewById(R.id.btnYes));
            // the progress dialog has a btnOk too: wait for the download, after which the confirmation shows
            until(() -> ShadowLog.getLogsForTag("#MainActivity").stream().anyMatch(l -> l.msg.startsWith("File downloaded successfully")));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
            assertEquals(2, entries());
            assertTrue(screen.lastDriveRestoreText.getText().toString().startsWith(app.getString(R.string.last_restore)));
        } finally {
            // Stopping the server and clearing the property in finally keeps a failed assertion
            // from leaving them set for later tests.
            drive.stop();
            System.clearProperty("cashbook.drive.rootUrl");
        }
    }
}
