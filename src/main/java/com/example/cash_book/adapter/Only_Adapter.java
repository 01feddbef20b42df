/*
 * Lists books with their last update time and marks with a check icon the one whose name matches
 * the book stored in Preference. The list is kept by reference and each element is cast to
 * Book_Model, so the caller must supply only Book_Model objects. A row tap passes the book and its
 * bind-time position to the listener, and any exception is reported through GlobalHer instead of
 * being thrown.
 */
package com.example.cash_book.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

import java.util.ArrayList;

public class Only_Adapter extends RecyclerView.Adapter<Only_Adapter.Onlyclass> {
    public final ArrayList books;
    public final Activity activity;
    public Onclicklitsnerbook listener;

    public Only_Adapter(Activity activity, ArrayList books) {
        this.activity = activity;
        this.books = books;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Onlyclass holder, int position) {

        Onlyclass onlyclass = holder;
        onlyclass.name.setText(((Book_Model) books.get(position)).getBookname());
        String date = ((Book_Model) books.get(position)).getUpdatetime();
        // The stored update time is reformatted for display before it is set on the row.
        date = NewGlobe.parseDateTime(activity, date);
        onlyclass.date.setText(date);

        // Set checked icon
        if (new Preference(activity).isBookName().equals(((Book_Model) books.get(position)).getBookname())) {
            onlyclass.checkIcon.setImageResource(R.drawable.ic_check); // checked icon
        } else {
            onlyclass.checkIcon.setImageResource(R.drawable.unselect);  // unchecked icon
        }

        onlyclass.itemView.setOnClickListener(v -> {
            // The catch also covers a listener that was never assigned, so a tap then only reports
            // the exception.
            try {
                listener.onBookClick((Book_Model) books.get(position), position);
            } catch (Exception e) {
                GlobalHer.reportException(e);
            }
        });
    }

    @Override
    public Onlyclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onlybook_layout, parent, false);
        Onlyclass onlyclass = new Onlyclass(view);
        onlyclass.name = view.findViewById(R.id.name);
        onlyclass.checkIcon = view.findViewById(R.id.right_icon);
        onlyclass.date = view.findViewById(R.id.datetv);

        return onlyclass;
    }

    public class Onlyclass extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView date;
        public ImageView checkIcon;

        public Onlyclass(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface Onclicklitsnerbook {
        void onBookClick(Book_Model position, int pos);
    }
}
