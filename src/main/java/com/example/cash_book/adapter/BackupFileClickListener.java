/*
 * Forwards a tap on a backup row to the adapter's listener, together with the File bound to that
 * row. The listener is read when the click happens, and a null listener makes the tap do nothing.
 */
package com.example.cash_book.adapter;

import android.view.View;

import java.io.File;

class BackupFileClickListener implements View.OnClickListener {
    public final BackupAdapter adapter;
    public final File file;

    public BackupFileClickListener(BackupAdapter backupAdapter, File file) {
        this.adapter = backupAdapter;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        BackupAdapter.OnItemClickListner onitemclicklistner = this.adapter.listener;
        if (onitemclicklistner != null) {
            onitemclicklistner.onFileClick(this.file);
        }
    }
}
