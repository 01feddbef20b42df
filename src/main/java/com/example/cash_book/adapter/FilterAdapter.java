/*
 * Shows a row of text filters in which at most one is highlighted, with white text on the selected
 * border. Tapping the highlighted filter clears the choice, and tapping any other one moves it
 * there. Each change sends the new selection, possibly -1, to the listener and then redraws every
 * row.
 */
package com.example.cash_book.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.SearchEntry_Activity;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Typeclass>{
    public SearchEntry_Activity activity;
    public ArrayList<String> type_list;
     public OnTypeSelectedListener listener;

    /**
     * Defaults to 0 unless set, so the first filter shows as selected at first; -1 means no filter
     * is chosen.
     */
    public int selectedPosition;

    @NonNull
    @Override
    public FilterAdapter.Typeclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        Typeclass holder = new Typeclass(view);

        holder.name = view.findViewById(R.id.tvFilterName);


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.Typeclass holder, @SuppressLint("RecyclerView") int position) {

        // Both branches set the text colour and the background, so a recycled row never keeps the
        // other state's look.
        if (position == selectedPosition) {
            holder.name.setBackground(ContextCompat.getDrawable(activity,R.drawable.dr_border_filter_sel));
            holder.name.setTextColor(ContextCompat.getColor(activity,R.color.white));
        } else  {
            holder.name.setTextColor(ContextCompat.getColor(activity,R.color.text_color_lite));
            holder.name.setBackground(ContextCompat.getDrawable(activity,R.drawable.dr_border_filter));
        }
        holder.name.setText(type_list.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, tapping row 3 while it is selected sets -1, which matches no
                // position, so every row draws unselected.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }

                // Sends the resulting selection, not the tapped row, so the receiver sees -1 after
                // a deselect; the listener must be set, since there is no null check.
                listener.onTypeSelected(selectedPosition);
                // Redraws every row so that both the old and the new highlight update.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return type_list.size();
    }
    public class Typeclass extends RecyclerView.ViewHolder {
        public TextView name;

        public Typeclass(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int itemPos);
    }
}
