/*
 * Shows books from filteredBooks, which starts as a copy of the full list. Each row shows the
 * name, the balance with the saved currency symbol and the last update time. A row tap goes to
 * BookOpenClickListener, which maps the row back to the full books list by name. The more button
 * goes to the OnMoreclick listener. Both lists are public so callers can replace or filter them,
 * and filteredBooks alone decides what is shown and counted.
 */
package com.example.cash_book.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.SharedPrefsManager;

import app.common.CommonHelper;

import java.util.ArrayList;

public class Book_Adapter extends RecyclerView.Adapter<Book_Adapter.Bookclass> {

    public final BaseActivity activity;
    /**
     * Full list, used to turn a filtered row into a position among all books.
     */
    public ArrayList<Book_Model> books;
    /**
     * A separate ArrayList copy, so filtering it leaves books unchanged.
     */
    public ArrayList<Book_Model> filteredBooks;

    public interface OnMoreclick {
        void onMoreClick(int position, Book_Model book_model, View v);
    }

    /**
     * Read on every more-button tap, so it must be set before rows are clickable.
     */
    public Book_Adapter.OnMoreclick listener;

    public Book_Adapter(BaseActivity activity, ArrayList<Book_Model> books) {
        this.activity = activity;
        this.books = books;
        this.filteredBooks = new ArrayList<>(books);
    }

    @Override
    public final int getItemCount() {
        return filteredBooks.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull Bookclass bookclass, int position) {
        bookclass.nameText.setText(filteredBooks.get(position).getBookname());
        // The balance is stored as a string. It is formatted for display here and parsed as a
        // float below to pick the colour.
        String userbalance = GlobalHer.formatStoredAmount(activity, filteredBooks.get(position).getBalanceAmount());
        // The text is the currency symbol, a space, then the formatted amount. For example, symbol
        // $ with 120.50 gives "$ 120.50".
        bookclass.balanceText.setText(CommonHelper.newBuilderTwo(SharedPrefsManager.getCurrencySymbol(activity), " ").append(userbalance).toString());
        // Zero counts as non-negative and shows green. parseFloat throws if the stored string is
        // not a number.
        if (Float.parseFloat(filteredBooks.get(position).getBalanceAmount()) >= 0) {
            bookclass.balanceText.setTextColor(ContextCompat.getColor(activity, R.color.green));
        } else {
            bookclass.balanceText.setTextColor(ContextCompat.getColor(activity, R.color.red));
        }

        bookclass.dateText.setText(NewGlobe.parseDateTime(activity, filteredBooks.get(position).getUpdatetime()));

        // Both listeners are created on each bind with the current position, so a recycled holder
        // points at its new row.
        bookclass.moreButton.setOnClickListener(new BookMoreClickListener(this, position));
        bookclass.mainLayout.setOnClickListener(new BookOpenClickListener(this, position));
    }

    @NonNull
    @Override
    public final Bookclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_layout, parent, false);
        Book_Adapter.Bookclass bookclass = new Book_Adapter.Bookclass(view);

        bookclass.dateText = view.findViewById(R.id.date);
        bookclass.nameText = view.findViewById(R.id.bookname);
        bookclass.moreButton = view.findViewById(R.id.more);
        bookclass.balanceText = view.findViewById(R.id.balance);
        bookclass.mainLayout = view.findViewById(R.id.llMain);

        return bookclass;
    }

    public class Bookclass extends RecyclerView.ViewHolder {

        public TextView dateText, nameText, balanceText;
        public ImageView moreButton;
        public ConstraintLayout mainLayout;

        public Bookclass(View itemView) {
            super(itemView);
        }
    }

}
