/*
 * Inflates rows that pair a name with a radio button, and styles them on bind by position alone.
 * Row 0 gets the theme colour and a checked button, while every other row gets the normal colour
 * and an unchecked one. The adapter has no data list or selection field, and its listener
 * interface declares no methods.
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

public class ItemAdapterWithRadio extends RecyclerView.Adapter<ItemAdapterWithRadio.Typeclass>{

    @NonNull
    @Override
    public ItemAdapterWithRadio.Typeclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_radio, parent, false);
        ItemAdapterWithRadio.Typeclass holder = new ItemAdapterWithRadio.Typeclass(view);

        holder.nameText = view.findViewById(R.id.tvItemName);
        holder.radioButton = view.findViewById(R.id.radio);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAdapterWithRadio.Typeclass holder, @SuppressLint("RecyclerView") int position) {
        // The chosen row is fixed at index 0 rather than read from a field, so a tap cannot move
        // the check.
        if (position == 0){
            holder.nameText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.theme_color));
            holder.radioButton.setChecked(true);
        }else {
            holder.nameText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color));
            holder.radioButton.setChecked(false);
        }

        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }
    /**
     * Stores the name and radio views found once in onCreateViewHolder, so binds avoid repeated
     * lookups.
     */
    public class Typeclass extends RecyclerView.ViewHolder {

        public TextView nameText;
        public RadioButton radioButton;
        public Typeclass(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Has no methods, so implementing it adds no callback.
     */
    public interface OnTypeSelectedListener {
    }
}
