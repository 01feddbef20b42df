/*
 * Lists the local backup files in a dialog once the storage permission step has passed. With no
 * backups, it shows a "none found" dialog whose OK button goes on to BackupDialogAction. Otherwise
 * it shows the files newest first. Tapping a file closes the dialog and opens the restore
 * confirmation for it. The "new" button closes it and goes on to BackupDialogAction.
 */
package com.example.cash_book.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.adapter.BackupAdapter;

import java.io.File;
import java.util.ArrayList;

class BackupListDialogAction implements Backup_Activity.PermissionAction {

    private final Backup_Activity activity;

    BackupListDialogAction(Backup_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Backup_Activity.listBackupFiles();
        // An empty list ends the method after queuing the "none found" dialog. The list dialog
        // below is built only when at least one backup file exists.
        if (Backup_Activity.listBackupFiles().isEmpty()) {
            // Built through runOnUiThread, which runs the dialog code at once when onGranted is
            // already on the UI thread and posts it otherwise.
            activity.runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View sheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_pr, null);

                builder.setView(sheetView);
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();

                TextView ok = sheetView.findViewById(R.id.btnOk);
                TextView tvHeading1 = sheetView.findViewById(R.id.tvHeading1);


                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                tvHeading1.setText(activity.getResources().getString(R.string.no_files_found_standard_backup_path));

                ok.setOnClickListener(vvx -> {
                    dialog.dismiss();
                    // OK leads straight into the backup flow, so an empty folder turns restore
                    // into an offer to create a backup first.
                    activity.checkPermissions(new BackupDialogAction(activity));
                });

                dialog.show();
            });
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        @SuppressLint("InflateParams") View sheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_backup_list, null);
        builder.setView(sheetView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        TextView tvHeading1 = sheetView.findViewById(R.id.tvHeading1);
        TextView btnPick = sheetView.findViewById(R.id.btnPick);
        TextView tvNoData = sheetView.findViewById(R.id.tvNoData);
        RecyclerView rvBackup = sheetView.findViewById(R.id.rvBackup);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvHeading1.setText(R.string.choose_existing_file_or_create_new_file);
        btnPick.setText(R.string.new_f);
        rvBackup.setLayoutManager(new LinearLayoutManager(activity));
        // Reads the folder a second time. The result is sorted newest first by listBackupFiles,
        // and that order is the order the adapter shows.
        ArrayList<File> backupFiles = Backup_Activity.listBackupFiles();
        btnPick.setOnClickListener(vvx -> {
            dialog.dismiss();
            activity.checkPermissions(new BackupDialogAction(activity));
        });

        // The early return above already handled an empty folder, so this branch only runs if the
        // folder emptied between the two reads.
        if (backupFiles.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            rvBackup.setVisibility(View.GONE);
        } else {
            rvBackup.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            BackupAdapter adapter = new BackupAdapter(activity, backupFiles, 2);
            rvBackup.setAdapter(adapter);
            // A chosen file becomes a file Uri. That way it follows the same RestoreTask2 path in
            // showRestoreConfirm as a document picked through the system picker.
            adapter.listener = file -> {
                dialog.dismiss();
                activity.showRestoreConfirm(Uri.fromFile(file));
            };
        }

        dialog.show();
    }
}
