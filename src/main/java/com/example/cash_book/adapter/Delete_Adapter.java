/*
 * Lists books by name, binding each row's single text view to the book name at the same index in
 * book_models. There is no click handling or selection, so rows are display-only.
 */
package com.example.cash_book.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.Book_Model;

import java.util.ArrayList;

public class Delete_Adapter extends RecyclerView.Adapter<Delete_Adapter.Deleteclass>{
    /**
     * Nothing shown assigns this list; it must be set before the RecyclerView asks for the count,
     * or getItemCount fails on null.
     */
    public ArrayList<Book_Model> book_models;

    @NonNull
    @Override
    public Delete_Adapter.Deleteclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the generic list_layout row, of which only the name view is used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_layout, parent, false);
        Delete_Adapter.Deleteclass holder = new Delete_Adapter.Deleteclass(view);

        holder.name = view.findViewById(R.id.name);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Delete_Adapter.Deleteclass holder, @SuppressLint("RecyclerView") int position) {
        // The position comes straight from RecyclerView and is always below the size that
        // getItemCount reported.
        Book_Model model = book_models.get(position);

        holder.name.setText(model.getBookname());
    }

    @Override
    public int getItemCount() {
        // If the list changes, the adapter must be notified for the rows to match the new size.
        return book_models.size();
    }

    public class Deleteclass extends RecyclerView.ViewHolder {

         public TextView name;
        public Deleteclass(@NonNull View itemView) {
            super(itemView);
        }
    }
}
