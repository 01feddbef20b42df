/*
 * Lists saved files by name, date and size, using one icon for every row. Whether that icon is the
 * PDF or the spreadsheet one is fixed for the adapter's life. A tap on a row or on its more button
 * goes to an optional listener, which receives the row's file model. The more-button callback also
 * receives the position and the tapped view.
 */
package com.example.cash_book.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.PdfFileModel;

import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {

    public final FragmentActivity activity;
    /**
     * A raw list whose elements are cast to PdfFileModel on bind, so any other element type throws
     * a ClassCastException when its row is shown.
     */
    public final ArrayList files;
    /**
     * Final, so every row of one adapter shows the same icon.
     */
    public final boolean isPdf;
    public FileAdapter(FragmentActivity activity, ArrayList files , boolean isPdf){
        this.activity = activity;
        this.files = files;
        this.isPdf = isPdf;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.nameText = view.findViewById(R.id.tvFileName);
        ImageView iconImageView = view.findViewById(R.id.ivFileIcon);
        holder.sizeText = view.findViewById(R.id.tvFileSize);
        holder.dateText = view.findViewById(R.id.tvFileDate);
        holder.moreButton = view.findViewById(R.id.btnMore);

        // The icon is set here and not in onBindViewHolder because isPdf cannot change; a recycled
        // holder already shows the correct icon.
        if (isPdf){
            iconImageView.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.cn_pdf_red));
        } else {
            iconImageView.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.cn_excel));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Name, date and size are set as text directly, so the model must already supply them as
        // display strings.
        PdfFileModel fileModel = (PdfFileModel) files.get(position);
        holder.nameText.setText(fileModel.getFileName());
        holder.dateText.setText(fileModel.getFileDate());
        holder.sizeText.setText(fileModel.getFileSize());

        // The listener field is read at click time, not at bind time, so a listener set after
        // binding still receives clicks; while it is null, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(fileModel);
            }
        });

        // Passes the tapped view along with the model and position, so the receiver knows which
        // button was pressed and which row it belongs to.
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onMoreClick(fileModel,position,v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView sizeText;
        public TextView dateText;
        public ImageView moreButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Public and assigned after construction; the click handlers check it for null on every tap.
     */
    public OnItemClickListner listener;

    public interface OnItemClickListner {
        void onItemClick(PdfFileModel pdfFileModel);

        void onMoreClick(PdfFileModel pdfFileModel, int position, View v);
    }


}
