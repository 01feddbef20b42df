/*
 * RecyclerView adapter over a list of strings, inflating each row from category_layout. items has
 * no initializer or constructor, so it must be assigned before the RecyclerView reads the item
 * count.
 */
package com.example.cash_book.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import java.util.ArrayList;

public class Type_Adapter extends RecyclerView.Adapter<Type_Adapter.Typeclass> {

    /**
     * Row values indexed by position; the number of rows equals its size.
     */
    public ArrayList<String> items;

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface OnTypeSelectedListener {
    }

    @Override
    public void onBindViewHolder(@NonNull Typeclass holder, int position) {
        Typeclass typeclass = holder;
        String name = items.get(position);
    }


    @Override
    public Typeclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for layout parameters but not attached, because
        // RecyclerView attaches them itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_layout, parent, false);

        Typeclass typeclass = new Typeclass(view);

        TextView name = view.findViewById(R.id.name);
        LinearLayout cvBg = view.findViewById(R.id.cvBg);
        ImageView img = view.findViewById(R.id.img);
        ImageView select = view.findViewById(R.id.select);

        return typeclass;
    }

    public class Typeclass extends RecyclerView.ViewHolder {


        public Typeclass(@NonNull View itemView) {
            super(itemView);
        }
    }

}
