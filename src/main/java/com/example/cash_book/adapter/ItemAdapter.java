/*
 * Shows a list of strings in which the selected one uses the theme colour and the rest use the
 * normal text colour. Tapping the selected row clears the choice, and tapping another row moves it
 * there; each tap then reports the tapped index and rebinds all rows. The selection starts from
 * the constructor value, while the listener is set separately through its public field.
 */
package com.example.cash_book.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Typeclass>{
    public final Activity activity;
    public final ArrayList<String> items;
    /**
     * An index that matches no row, such as -1, leaves every row in the normal colour.
     */
    public int selectedPosition;
    public OnTypeSelectedListener listener;
    /**
     * The listener is not a parameter; it must be assigned before the first tap.
     */
    public ItemAdapter(Activity activity, ArrayList<String> items , int selectedPosition) {
        this.activity = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;

    }

    @NonNull
    @Override
    public ItemAdapter.Typeclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item, parent, false);
        Typeclass holder = new Typeclass(view);

        holder.nameText = view.findViewById(R.id.tvItemName);

        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull ItemAdapter.Typeclass holder, @SuppressLint("RecyclerView") int position) {

        // Colour is set in both branches because rows are recycled.
        if (position == selectedPosition) {

            holder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.theme_color));
        }else {
            holder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.text_color));
        }

        holder.nameText.setText(items.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles: a second tap on the same row sets -1, and a tap elsewhere selects that
                // row.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                // Reports the tapped position even after a deselect; for example, tapping selected
                // row 2 sends 2 while selectedPosition becomes -1.
                listener.onTypeSelected(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Typeclass extends RecyclerView.ViewHolder {
        public TextView nameText;
        public Typeclass(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int itemPos);
    }
}
