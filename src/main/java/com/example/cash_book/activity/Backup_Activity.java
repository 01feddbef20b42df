/*
 * Screen that creates and restores backups of the app's database and shows when each was last
 * done. Every button goes through checkPermissions, which runs a PermissionAction once storage
 * permission is in place. The action classes then call back into startBackup, showRestoreConfirm,
 * showRestoreProgress or restoreDatabase. A restore first produces restore.db in the cache through
 * RestoreTask2, then restoreDatabase copies each of its tables into the live database inside one
 * transaction. The progressDialog and restoreDialog fields are shared by the show, dismiss and
 * callback methods. The times shown come from the MyPrefsCASH preferences and from file dates in
 * Documents/CashBook Solution/Backup.
 */
package com.example.cash_book.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.tasks2.ActionRunnable;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.model.Preference;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.other.BackupTask;
import com.example.cash_book.other.FileUtils;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.PermissionCallback;
import com.example.cash_book.other.PermissionCheck;
import com.example.cash_book.other.RestoreTask2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backup_Activity extends BaseActivity {

    public static final int NO_ACTION = 0;
    public ConstraintLayout restoreLayout;
    public ConstraintLayout driveRestoreLayout;
    public ImageView backButton;
    public ConstraintLayout backupLayout;
    public ConstraintLayout driveBackupLayout;
    public TextView lastBackupText;
    public TextView folderPathText;
    public TextView lastRestoreText;
    public TextView lastDriveBackupText;
    public TextView lastDriveRestoreText;
    public AlertDialog progressDialog;
    public AlertDialog restoreDialog;
    public AlertDialog fileNameDialog;
    public ExecutorService executor;
    public ScrollView scrollView;
    public long delayMillis = 1000;
    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started. A successful result with data re-runs DriveBackupAction through
     * checkPermissions, so the backup goes on after sign-in; a cancelled or empty result is
     * ignored.
     */
    public final ActivityResultLauncher<Intent> driveSignInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            checkPermissions(new DriveBackupAction(this));
        }
    });
    /**
     * Same pattern as driveSignInLauncher, but a successful result re-runs DriveRestoreAction.
     */
    public final ActivityResultLauncher<Intent> driveRestoreLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            checkPermissions(new DriveRestoreAction(this));
        }
    });
    /**
     * Stays "TAG_FROM_APP" unless the launch intent carries "TAG_FROM_NOTI" under
     * KEY_WHERE_TO_OPEN. That value changes what back does and sets
     * MyApplication.openedFromNotification.
     */
    public String openSource = "TAG_FROM_APP";
    /**
     * onDestroy dismisses this dialog if it is showing, alongside the progress and restore
     * dialogs.
     */
    public AlertDialog pendingDialog = null;

    /**
     * Returns a new list each call. The list is empty when the folder is missing, unreadable
     * (listFiles gives null) or empty, so callers can test isEmpty() without a null check.
     */
    public static ArrayList<File> listBackupFiles() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CashBook Solution/Backup");
        ArrayList<File> list = new ArrayList<>();
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                // Sorts newest first by comparing the decimal strings of lastModified in reverse.
                // For example, files stamped 1700 and 1690 compare as "1700" and "1690", so the
                // 1700 file comes first.
                Arrays.sort(files, (f1, f2) -> String.valueOf(f2.lastModified()).compareTo(String.valueOf(f1.lastModified())));
                list = new ArrayList<>(Arrays.asList(files));
            }
        }
        return list;
    }

    /**
     * Replaces every row of tableName in the target with the rows of the same table in the source.
     * Each column is copied by name, and its value is read as a string.
     */
    public static void copyTableData(SQLiteDatabase copyFromDatabase, SQLiteDatabase copyToDatabase, String tableName) {
        // The target table is cleared before any row is read; restoreDatabase runs every copy in one
        // transaction, so a failed query or insert leaves the target as it was.
        copyToDatabase.execSQL("DELETE FROM " + tableName);
        Log.d("@sql", "-copyTableData--" + tableName);
        // Happens after the DELETE. If the target has no table of this name, the DELETE throws
        // first; the transaction in restoreDatabase is then rolled back and the restore is
        // reported as failed.
        Cursor copyFromCursor = copyFromDatabase.rawQuery("SELECT * FROM " + tableName, null);
        if (copyFromCursor != null) {
            int columnCount = copyFromCursor.getColumnCount();
            while (copyFromCursor.moveToNext()) {
                ContentValues copyToContentValues = new ContentValues();
                for (int i = 0; i < columnCount; i++) {
                    copyToContentValues.put(copyFromCursor.getColumnName(i), copyFromCursor.getString(i));
                }
                // The row id returned by insert is not checked. A row the target refuses, such as
                // one naming a column the target table lacks, is dropped while the loop carries
                // on.
                copyToDatabase.insert(tableName, null, copyToContentValues);
            }
            copyFromCursor.close();
        }
    }

    /**
     * Opens the backup read-only, so restoring never writes to the backup file itself. The caller
     * must close the returned database.
     */
    public static SQLiteDatabase openDatabase(File selectedFile) {
        Environment.getDataDirectory();
        String path = selectedFile.getPath();
        return SQLiteDatabase.openDatabase(new File(path).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public final void checkPermissions(@NonNull PermissionAction action) {
        String[] permissions;

        // From SDK 33 on the list is empty, so the loop below finds nothing missing and the action
        // runs at once. Below 33, both external storage permissions must be granted.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        ArrayList<String> permissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }
        // Nothing missing means the action runs synchronously on the caller's thread with no
        // permission prompt.
        if (permissionsNeeded.isEmpty()) {
            action.onGranted();
            return;
        }
        // Only a grant runs the action. A denial does nothing, and the rationale path only offers
        // a way to the app's system settings page; the user must start the action again
        // afterwards.
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                action.onGranted();
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onShowRationale() {
                AlertDialog.Builder builder = new AlertDialog.Builder(Backup_Activity.this);
                View sheetView = LayoutInflater.from(Backup_Activity.this).inflate(R.layout.dialog_permission, null);
                builder.setView(sheetView);
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();

                TextView ok = sheetView.findViewById(R.id.btnOk);
                TextView cancel = sheetView.findViewById(R.id.btnCancel);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                ok.setOnClickListener(v -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package" scheme Uri points the settings screen at this app's own
                    // details page.
                    intent.setData(Uri.fromParts("package", Backup_Activity.this.getPackageName(), null));
                    Backup_Activity.this.startActivity(intent);
                });

                cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });

                dialog.show();
            }
        };
        // The full permission array is passed, even if only one of the two was missing.
        PermissionCheck.requestPermissions(
                this,
                permissions,
                getActivityResultRegistry(),
                callback
        );
    }

    /**
     * Null-safe, and does nothing when the dialog is already closed, so every success, failure and
     * exception path can call it without tracking state.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void dismissRestoreDialog() {
        if (restoreDialog != null && restoreDialog.isShowing()) {
            restoreDialog.dismiss();
        }
    }

    public final void updateLastBackupText() {
        // Set first, so every early return below leaves "never" showing rather than an older time.
        lastBackupText.setText(getResources().getString(R.string.never));
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CashBook Solution/Backup");
        if (!directory.exists() || !directory.isDirectory()) {
            Log.e("@TAG_L", "Directory does not exist or is not a directory.");
            return;
        }
        File[] files = directory.listFiles();
        if (files == null || files.length == 0) {
            Log.e("@TAG_L", "No files found in the directory.");
        } else {
            // Linear scan for the newest lastModified. For stamps 100, 300 and 200, latestFile
            // ends on the 300 file. With equal stamps the strict > keeps the first one found.
            File latestFile = files[0];
            for (File file : files) {
                if (file.lastModified() > latestFile.lastModified()) {
                    latestFile = file;
                }
            }
            lastBackupText.setText(getResources().getString(R.string.last_backup) + " : " + NewGlobe.formatDateTime(Backup_Activity.this, latestFile.lastModified()));
        }
    }

    /**
     * The confirm button decrypts the picked backup (RestoreTask2) and restores it.
     */
    public final void showRestoreConfirm(Uri uri) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Backup_Activity.this);
        View sheetView = LayoutInflater.from(Backup_Activity.this).inflate(R.layout.dialog_restore_confirm, null);
        builder.setView(sheetView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        TextView ok = sheetView.findViewById(R.id.btnOk);
        TextView cancel = sheetView.findViewById(R.id.btnCancel);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ok.setOnClickListener(v -> {
            dialog.dismiss();
            // The progress dialog goes up before the task starts. Both outcomes of the callback
            // dismiss it: through restoreDatabase on success, directly on failure.
            showRestoreProgress();
            RestoreTask2 restoreTask = new RestoreTask2();
            restoreTask.context = this;
            restoreTask.inputUri = uri;
            // A fixed name in the app cache directory. On success this same file is what
            // restoreDatabase opens read-only.
            restoreTask.outputFile = new File(getCacheDir(), "restore.db");
            restoreTask.callback = success -> {
                if (success) {
                    // The local key is the one loadRestoreTimes shows in lastRestoreText.
                    restoreDatabase(restoreTask.outputFile, "KEY_FOR_LAST_RESTORE_TIME_LOCAL");
                } else {
                    dismissRestoreDialog();
                    showMessage(getResources().getString(R.string.restore_failed));
                }
            };
            restoreTask.execute();
        });

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Restores from a plain database file: each table of the backup replaces the same table here
     * (copyTableData); tables the backup lacks are kept. The time is stored under timeKey.
     */
    public final void restoreDatabase(File backup, String timeKey) {
        try {
            SQLiteDatabase from = openDatabase(backup);
            SQLiteDatabase to = new DBHandler(this).getWritableDatabase();
            // sqlite_master lists the backup's tables. The two SQLite and Android bookkeeping
            // tables are skipped so their contents in the live database stay as they are.
            Cursor tables = from.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')", null);
            // All table copies share one transaction on the live database. Either every listed
            // table is replaced, or an exception ends the transaction before
            // setTransactionSuccessful and nothing changes.
            to.beginTransaction();
            try {
                while (tables.moveToNext()) {
                    copyTableData(from, to, tables.getString(0));
                }
                to.setTransactionSuccessful();
            } finally {
                to.endTransaction();
            }
            tables.close();
            from.close();
            // The restore time is saved only after the transaction committed. A failure leaves the
            // previous time in place.
            getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).edit().putLong(timeKey, System.currentTimeMillis()).apply();
            dismissRestoreDialog();
            loadRestoreTimes();
        } catch (Exception e) {
            GlobalHer.reportException(e);
            dismissRestoreDialog();
            showMessage(getResources().getString(R.string.restore_failed));
        }
    }

    /**
     * A stored value of 0 is the default for a missing key and means "never". Each time is
     * formatted with NewGlobe.formatDateTime before it is shown.
     */
    public final void loadRestoreTimes() {
        long localTime = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).getLong("KEY_FOR_LAST_RESTORE_TIME_LOCAL", 0);
        // With no local restore time the text is left as the layout set it. The two Drive texts
        // below are always set and made visible.
        if (localTime != 0) {
            lastRestoreText.setText(getResources().getString(R.string.last_restore) + " : " + NewGlobe.formatDateTime(Backup_Activity.this, localTime));
        }

        long timeD = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).getLong("KEY_FOR_LAST_RESTORE_TIME_DRIVE", 0);
        if (timeD != 0) {
            lastDriveRestoreText.setText(getResources().getString(R.string.last_restore) + " : " + NewGlobe.formatDateTime(Backup_Activity.this, timeD));
            lastDriveRestoreText.setVisibility(View.VISIBLE);
        } else {
            lastDriveRestoreText.setText(getResources().getString(R.string.never));
            lastDriveRestoreText.setVisibility(View.VISIBLE);
        }

        // Reads the Drive backup time under its stored key spelling,
        // "KEY_FOR_LAST_BACKAUP_TIME_DRIVE". Any writer must use that exact spelling for the time
        // to show here.
        long timeDriveB = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).getLong("KEY_FOR_LAST_BACKAUP_TIME_DRIVE", 0);
        if (timeDriveB != 0) {
            Log.d("#TIME", "===" + localTime);
            lastDriveBackupText.setText(getResources().getString(R.string.last_backup) + " : " + NewGlobe.formatDateTime(Backup_Activity.this, timeDriveB));
            lastDriveBackupText.setVisibility(View.VISIBLE);
        } else {
            lastDriveBackupText.setText(getResources().getString(R.string.never));
            lastDriveBackupText.setVisibility(View.VISIBLE);
        }
    }

    public final void showBackupProgress() {
        // No dialog can be attached to a finishing or destroyed activity, so the call is dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The check runs on the calling thread before the post. Once a progress dialog is showing,
        // including the one startBackup creates, this adds no second one.
        if (progressDialog == null || !progressDialog.isShowing()) {
            runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(Backup_Activity.this);
                View sheetView = LayoutInflater.from(Backup_Activity.this).inflate(R.layout.dialog_progress, null);
                builder.setView(sheetView);
                builder.setCancelable(false);
                // Stored in the shared field so dismissProgressDialog, the backup callback and
                // onDestroy can close it. It is not cancelable, so the user cannot dismiss it
                // while work runs.
                progressDialog = builder.create();
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
            });
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results that arrive with request code 1. Any other code, a cancelled pick or
        // missing data is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                Log.e("@TAG_ONACT", "uri path--" + uri);
                // Keeps read and write access to the picked document beyond this result, so
                // RestoreTask2 can still open the Uri later.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    String path = FileUtils.getPathFromUri(Backup_Activity.this, uri);
                    if (path != null) {
                        File pickedFile = new File(path);
                        // Only a resolved path ending in ".db" is accepted. The original Uri, not
                        // the path, goes on to showRestoreConfirm.
                        if (pickedFile.getName().endsWith(".db")) {
                            showRestoreConfirm(uri);
                        } else {
                            Toast.makeText(Backup_Activity.this, getResources().getString(R.string.select_db_database_file), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.e("@TAG_ONACT", "Invalid file path");
                        Toast.makeText(Backup_Activity.this, getResources().getString(R.string.invalid_file), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(Backup_Activity.this, getResources().getString(R.string.invalid_file), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Opened from the notification, back goes to the main screen of the app instead of the
        // previous screen. getBusInteger() == 1 picks OnlyBook_Activity; any other value picks
        // MainActivity.
        if (openSource.equals("TAG_FROM_NOTI")) {
            Intent intent = new Intent(Backup_Activity.this, OnlyBook_Activity.class);
            if (new Preference(this).getBusInteger() == 1) {
                intent = new Intent(Backup_Activity.this, OnlyBook_Activity.class);
            } else {
                intent = new Intent(Backup_Activity.this, MainActivity.class);
            }
            intent.putExtra("askLock", true);
            // CLEAR_TOP with NEW_TASK brings the chosen screen to the top of the task, and
            // finish() then removes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_backup_activitiy);
        try {
            // getExtras() is null when the intent has no extras. The resulting exception is
            // caught, and openSource keeps "TAG_FROM_APP".
            openSource = getIntent().getExtras().getString("KEY_WHERE_TO_OPEN", "TAG_FROM_APP");
            if (openSource.equals("TAG_FROM_NOTI")) {
                GlobalHer.logAnalyticsEvent(this, "Backup_Notification_CLICK", "Backup_Notification_CLICK");
            }
            if (openSource.equals("TAG_FROM_NOTI")) {
                MyApplication.openedFromNotification = true;
            }
        } catch (Exception e) {

        }

        folderPathText = findViewById(R.id.tvFolderPath);
        restoreLayout = findViewById(R.id.btnTakeRestore);
        backupLayout = findViewById(R.id.btnTakeBackup);
        lastBackupText = findViewById(R.id.tvLastBackup);
        backButton = findViewById(R.id.btnBack);
        lastRestoreText = findViewById(R.id.tvLastRe);
        driveRestoreLayout = findViewById(R.id.btnTakeRestoreToDrive);
        driveBackupLayout = findViewById(R.id.btnTakeBackupToDrive);
        lastDriveBackupText = findViewById(R.id.tvLastBackupD);
        lastDriveRestoreText = findViewById(R.id.tvLastReD);
        scrollView = findViewById(R.id.scrollView);
        backButton.setOnClickListener(v -> onBackPressed());
        scrollView.post(() -> {
        });
        restoreLayout.setOnClickListener(v -> {
            // Offline, restore opens the list of local backups. Online, it first asks whether to
            // restore from the cloud, and "yes" leads to DriveRestoreAction.
            if (!MyApplication.isNetworkAvailable(Backup_Activity.this)) {
                checkPermissions(new BackupListDialogAction(this));
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(Backup_Activity.this);
            View sheetView = LayoutInflater.from(Backup_Activity.this).inflate(R.layout.dialog_mes_action, null);
            builder.setView(sheetView);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();

            TextView
                    tvHeading = sheetView.findViewById(R.id.tvHeading);
            TextView tvBody = sheetView.findViewById(R.id.tvBody);

            TextView okAction = sheetView.findViewById(R.id.btnYes);
            TextView noAction = sheetView.findViewById(R.id.btnNo);

            tvHeading.setText(R.string.restore_from_cloud);
            tvHeading.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_restore_cloud),null,null,null);
            tvBody.setText(R.string.are_you_sure_you_want_to_restore_data_from_cloud_it_may_overwrite_existing_data);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            okAction.setOnClickListener(vvx -> {
                dialog.dismiss();
                checkPermissions(new DriveRestoreAction(this));
            });

            noAction.setOnClickListener(vvx -> {
                dialog.dismiss();
            });
            dialog.show();
        });

        backupLayout.setOnClickListener(v -> {
            // Offline, backup goes straight to BackupDialogAction. Online, it shows the new-backup
            // dialog, whose Save button calls startBackup.
            if (!MyApplication.isNetworkAvailable(Backup_Activity.this)) {
                checkPermissions(new BackupDialogAction(this));
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(Backup_Activity.this);
            @SuppressLint("InflateParams") View sheetView = LayoutInflater.from(Backup_Activity.this).inflate(R.layout.dialog_new_backup, null);
            builder.setView(sheetView);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            TextView cancel = sheetView.findViewById(R.id.btnCancel);
            TextView save = sheetView.findViewById(R.id.btnSave);


            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Save does not close this dialog; startBackup puts its own non-cancelable progress
            // dialog on top.
            save.setOnClickListener(vvx -> startBackup());
            cancel.setOnClickListener(vvx -> dialog.dismiss());
            dialog.show();
        });

        // Same confirmation as the online restore branch above, without the heading icon.
        driveRestoreLayout.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(Backup_Activity.this);
            @SuppressLint("InflateParams")
            View sheetView = LayoutInflater.from(Backup_Activity.this).inflate(R.layout.dialog_mes_action, null);
            builder.setView(sheetView);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();


            TextView
                    tvHeading = sheetView.findViewById(R.id.tvHeading);
            TextView tvBody = sheetView.findViewById(R.id.tvBody);

            TextView okAction = sheetView.findViewById(R.id.btnYes);
            TextView noAction = sheetView.findViewById(R.id.btnNo);


            tvHeading.setText(R.string.restore_from_cloud);
            tvBody.setText(R.string.are_you_sure_you_want_to_restore_data_from_cloud_it_may_overwrite_existing_data);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            okAction.setOnClickListener(vvx -> {
                dialog.dismiss();
                checkPermissions(new DriveRestoreAction(Backup_Activity.this));
            });

            noAction.setOnClickListener(vvx -> {
                dialog.dismiss();

            });

            dialog.show();
        });
        // Drive backup asks no confirmation: it goes straight to the permission check and
        // DriveBackupAction.
        driveBackupLayout.setOnClickListener(v -> {
            checkPermissions(new DriveBackupAction(Backup_Activity.this));
        });
        // This label matches the folder that listBackupFiles and updateLastBackupText read.
        folderPathText.setText("Documents/CashBook Solution/Backup");
        // Restore and Drive times are loaded once here. The local backup time is refreshed in
        // onResume instead.
        loadRestoreTimes();
        executor = Executors.newSingleThreadExecutor();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        GBanner.getInstance().destroyBanner(this);
        // Each dialog is dismissed so no window outlives the activity, then nulled so later
        // dismiss helpers see nothing to close.
        if (restoreDialog != null && restoreDialog.isShowing()) {
            restoreDialog.dismiss();
            restoreDialog = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (pendingDialog != null && pendingDialog.isShowing()) {
            pendingDialog.dismiss();
            pendingDialog = null;
        }
    }


    @Override
    public final void onResume() {
        if (openSource.equals("TAG_FROM_NOTI")) {
            MyApplication.openedFromNotification = true;
        }
        // Refreshed on every resume, so backups written while the screen was away show their time
        // on return.
        updateLastBackupText();
        super.onResume();
    }

    public final void showRestoreProgress() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Same pattern as showBackupProgress, using restoreDialog, which dismissRestoreDialog and
        // onDestroy close.
        if (restoreDialog == null || !restoreDialog.isShowing()) {
            try {
                runOnUiThread(() -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Backup_Activity.this);
                    View sheetView = LayoutInflater.from(Backup_Activity.this).inflate(R.layout.dialog_progress, null);
                    builder.setView(sheetView);
                    builder.setCancelable(false);
                    restoreDialog = builder.create();
                    restoreDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    restoreDialog.show();
                });
            } catch (Exception e) {
                GlobalHer.reportException(e);
            }
        }
    }

    public final void showMessage(String message) {
        // Posted to the UI thread, so task callbacks and catch blocks can call it from any thread.
        runOnUiThread(() -> new AlertDialog.Builder(Backup_Activity.this)
                .setMessage(message).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                }).show());
    }

    /**
     * Starts a local backup of the "cashbookdb" database. It makes sure the backup directory
     * exists, shows the progress dialog, then runs ActionRunnable with the database file and 6 on
     * a new thread.
     */
    public final void startBackup() {
        Preference preference = new Preference(Backup_Activity.this);
        preference.setShowEnableBackup();
        try {
            File backupDirectory = GlobalHer.backupDir;
            if (!backupDirectory.exists()) {
                backupDirectory.mkdirs();

            }

            File currentDb = new File(getApplicationContext().getDatabasePath("cashbookdb").getPath());
            // A missing database ends the call before any dialog is shown, so there is nothing to
            // dismiss.
            if (!currentDb.exists()) {
                Log.e("@Database Error", "Database file does not exist.");
                return;
            }
            // Assigns the shared progressDialog field. Once this dialog is showing, a later
            // showBackupProgress call finds it and adds no other.
            runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(Backup_Activity.this);
                View sheetView = LayoutInflater.from(Backup_Activity.this).inflate(R.layout.dialog_progress, null);
                builder.setView(sheetView);
                builder.setCancelable(false);
                progressDialog = builder.create();
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
            });
            Thread backupThread = new Thread(new ActionRunnable(Backup_Activity.this, currentDb, 6));
            backupThread.start();

        } catch (Exception e) {
            GlobalHer.reportException(e);
            runOnUiThread(() -> dismissProgressDialog());
        }
    }

    /**
     * Backs up the live "cashbookdb" database to destination through BackupTask. The outcome is
     * reported with a toast and, on success, a dialog showing where the file is.
     */
    public final void performBackup(File destination) {
        try {
            File source = new File(getApplicationContext().getDatabasePath("cashbookdb").getPath());
            if (!source.exists()) {
                Log.e("@Database Error", "Database file does not exist.");
                return;
            }
            Log.e("@Database", "destinationFile   exists.=" + destination.exists());
            // An existing file at the destination is deleted first. The delete result is not
            // checked.
            destination.delete();
            // Asks the media scanner to rescan the destination path after the delete.
            MediaScannerConnection.scanFile(
                    Backup_Activity.this,
                    new String[]{destination.getAbsolutePath()},
                    null,
                    null);

            showBackupProgress();
            BackupTask backupTask = new BackupTask();
            backupTask.activity = this;
            backupTask.backupFile = destination;
            // The callback owns the end of the progress dialog: both outcomes dismiss it.
            backupTask.callback = new BackupTask.BackupCallback() {
                @Override
                public void onBackupFinished(boolean success) {
                    if (success) {
                        GlobalHer.logAnalyticsEvent(Backup_Activity.this, "Backup", "onBackupCompleted");
                        Log.d("@Database", "Backup completed successfully.");
                        // On success, closing the dialog, refreshing the last backup text and
                        // showing the location wait 500 ms.
                        new Handler().postDelayed(() -> {
                            dismissProgressDialog();
                            Toast.makeText(Backup_Activity.this, getResources().getString(R.string.backup_completed_successfully), Toast.LENGTH_SHORT).show();
                            updateLastBackupText();

                            AlertDialog.Builder builder = new AlertDialog.Builder(Backup_Activity.this);
                            View sheetView = LayoutInflater.from(Backup_Activity.this).inflate(R.layout.dialog_backup_sff, null);
                            builder.setView(sheetView);
                            builder.setCancelable(true);
                            AlertDialog dialog = builder.create();

                            TextView ok = sheetView.findViewById(R.id.btnOk);
                            TextView tvHeading1 = sheetView.findViewById(R.id.tvHeading1);
                            TextView cancel = sheetView.findViewById(R.id.btnCancel);

                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // NewGlobe.displayPath turns the absolute destination path into the
                            // text shown to the user.
                            tvHeading1.setText(NewGlobe.displayPath(destination.getAbsolutePath()));

                            ok.setOnClickListener(vvx -> {
                                dialog.dismiss();
                            });

                            cancel.setOnClickListener(vvx -> {
                                dialog.dismiss();
                            });
                            dialog.show();
                        }, 500);

                    } else {
                        dismissProgressDialog();
                        Log.e("Database", "Backup failed.");
                        Toast.makeText(Backup_Activity.this, getResources().getString(R.string.backup_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            };
            backupTask.execute();
        } catch (Exception e) {
            GlobalHer.reportException(e);
            Toast.makeText(Backup_Activity.this, getResources().getString(R.string.backup_failed), Toast.LENGTH_SHORT).show();
            GlobalHer.logAnalyticsEvent(Backup_Activity.this, "Backup_Filed", "onBackup Failed");
            Log.e("@Database Error", "act----Error accessing database.", e);
        }
    }

    /**
     * Work to run once checkPermissions finds the storage permissions granted. It is called either
     * at once or from the permission callback after a grant.
     */
    public interface PermissionAction {
        void onGranted();
    }

    /**
     * OK button of the restore-confirm dialog shown after a Drive backup was downloaded
     * (DialogRunnable type 1): closes the dialog and restores the downloaded (plain) database.
     */
    static class RestoreConfirmClickListener implements View.OnClickListener {
        public final Backup_Activity activity;
        public final AlertDialog dialog;
        public final File file;

        public RestoreConfirmClickListener(Backup_Activity activity, AlertDialog dialog, File file) {
            this.activity = activity;
            this.dialog = dialog;
            this.file = file;
        }

        @Override
        public final void onClick(View v) {
            this.dialog.dismiss();
            Log.d("#MainActivity", "restore confirmed: " + this.file.getAbsolutePath());
            // The Drive key makes loadRestoreTimes show this time in lastDriveRestoreText.
            this.activity.restoreDatabase(this.file, "KEY_FOR_LAST_RESTORE_TIME_DRIVE");
        }
    }

    /**
     * Cancel button of the restore-confirm dialog: only closes it.
     */
    static class RestoreCancelClickListener implements View.OnClickListener {
        public final AlertDialog dialog;

        public RestoreCancelClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            this.dialog.dismiss();
        }
    }
}
