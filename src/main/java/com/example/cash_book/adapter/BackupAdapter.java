/*
 * RecyclerView adapter that lists backup files. Each row shows the file's last-modified time,
 * formatted by NewGlobe, and its name, and labels the action button according to mode. A tap on a
 * row goes through BackupFileClickListener to whatever listener the caller has set. Because that
 * listener is read at tap time, it can be assigned after the adapter is built.
 */
package com.example.cash_book.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.other.NewGlobe;

import java.io.File;
import java.util.ArrayList;

public class BackupAdapter extends RecyclerView.Adapter<BackupAdapter.ViewHolder> {
    /**
     * Raw list. Every element must be a File, because onBindViewHolder casts each one.
     */
    public final ArrayList files;
    public OnItemClickListner listener;
    /**
     * A value of 1 labels the button restore; any other value labels it replace.
     */
    public final int mode;
    public final Activity activity;

    public BackupAdapter(Activity activity, ArrayList files, int i) {
        this.activity = activity;
        this.files = files;
        this.mode = i;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        File file = (File)this.files.get(i);
        // fileNameText receives the formatted date and dateText receives the file name.
        viewHolder.fileNameText.setText(NewGlobe.formatDateTime(this.activity, file.lastModified()));
        viewHolder.dateText.setText(file.getName());
        if (this.mode == 1) {
            viewHolder.restoreButton.setText(this.activity.getResources().getString(R.string.restore_p));
        } else {
            viewHolder.restoreButton.setText(this.activity.getResources().getString(R.string.replace));
        }
        // A new listener is made on each bind and holds this row's File, so a recycled view never
        // keeps the previous file.
        viewHolder.itemView.setOnClickListener(new BackupFileClickListener(this, file));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot false leaves RecyclerView to add the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_backup, viewGroup, false);
        BackupAdapter.ViewHolder viewHolder = new BackupAdapter.ViewHolder(inflate);
        viewHolder.fileNameText = (TextView)inflate.findViewById(R.id.tvFileName);
        viewHolder.restoreButton = (TextView)inflate.findViewById(R.id.btnRestore);
        viewHolder.dateText = (TextView)inflate.findViewById(R.id.tvDate);
        return viewHolder;
    }

    /**
     * Assigned through the listener field. While it is unset, row taps are ignored.
     */
    public interface OnItemClickListner {
        void onFileClick(File file);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView fileNameText;
        public TextView restoreButton;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
