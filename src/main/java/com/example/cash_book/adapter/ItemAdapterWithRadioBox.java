/*
 * Shows a single-choice list of strings, each row with a radio button and a divider under it. Both
 * the row and its radio button toggle the same selectedPosition, report the tapped index to the
 * listener, and then rebind every row. The rebind runs setChecked from that field, so each button
 * matches the shared state and not its own click.
 */
package com.example.cash_book.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.NumberFormatActivity;

import app.io2.CalculatorResultListener;

import java.util.ArrayList;

public class ItemAdapterWithRadioBox extends RecyclerView.Adapter<ItemAdapterWithRadioBox.Typeclass>{
    public NumberFormatActivity activity;
    public ArrayList<String> items;

    /**
     * Defaults to 0, so the first row starts checked unless this is set; -1 means no row is
     * checked.
     */
    public int selectedPosition;

    /**
     * Typed as CalculatorResultListener, not the nested interface, and called without a null
     * check, so it must be set before any tap.
     */
    public CalculatorResultListener listener;

    @NonNull
    @Override
    public ItemAdapterWithRadioBox.Typeclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_radio_box, parent, false);
        ItemAdapterWithRadioBox.Typeclass holder = new ItemAdapterWithRadioBox.Typeclass(view);

        holder.nameText = view.findViewById(R.id.tvItemName);
        holder.radioButton = view.findViewById(R.id.radio);
        holder.divider = view.findViewById(R.id.view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAdapterWithRadioBox.Typeclass holder, @SuppressLint("RecyclerView") int position) {
        // Colour and checked state are both set in each branch, so recycled rows never carry over
        // a check.
        if (position == selectedPosition){
            holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
            holder.radioButton.setChecked(true);
        }else {
            holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
            holder.radioButton.setChecked(false);
        }

        holder.nameText.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles: tapping the checked row sets -1, and any other row becomes the
                // selection; the listener still gets the tapped index.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                listener.onPositionSelected(position);
                notifyDataSetChanged();
            }
        });

        // The radio button needs its own handler because it consumes its own taps, which would
        // otherwise not reach the row's listener; it repeats the same toggle so that both targets
        // behave alike.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
             @Override
            public void onClick(View view) {
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                listener.onPositionSelected(position);
                notifyDataSetChanged();

            }
        });

        // Hides the divider only under the last row; for example, with 4 items, row 3 hides it and
        // rows 0 to 2 show it. Both branches are set because a recycled holder may have been the
        // last row before.
        if ((items.size()-1) == position){
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public class Typeclass extends RecyclerView.ViewHolder {

        public TextView nameText;
        public RadioButton radioButton;
        public View divider;
        public Typeclass(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTypeSelectedListener {
        void onPositionSelected(int position);
    }

}
