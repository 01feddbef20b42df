/*
 * Lists businesses, showing each name, the number of books whose business name matches it, and a
 * check on the one stored as current in Preference. A tap anywhere on a row hands that business to
 * the Onclickbusiness listener through BusinessClickListener. The activity, list and listener
 * fields have no constructor and must be set by the caller before the adapter is attached.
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

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Preference;

import java.util.ArrayList;

public class Business_adapter extends RecyclerView.Adapter<Business_adapter.Businessclass> {

    /**
     * Context for the database, preferences and string lookups; binding needs it set.
     */
    public Activity activity;
    public ArrayList<Business_Name_Model> businesses;

    public interface Onclickbusiness {
        void onBusinessClick(Business_Name_Model businessModel);
    }

    public Onclickbusiness listener;



    @Override
    public final int getItemCount() {
        return businesses.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull Businessclass businessclass, int position) {
        businessclass.nameText.setText(businesses.get(position).getBusinessname());

        StringBuilder countText = new StringBuilder();
        int totalBooks = 0;
        DBHandler dbHandler = new DBHandler(activity);
        String businessModel = businesses.get(position).getBusinessname();
        ArrayList<Book_Model> books = new ArrayList<>();
        // Every bind reloads all books and counts only exact name matches. For example, books
        // under A, B, A give 2 for A.
        books = dbHandler.getAllBooks();
        for (int i = 0; i < books.size(); i++) {
            if (businessModel.equals(books.get(i).getBusienssname())) {
                totalBooks++;
            }
        }
        businessclass.countText.setText(countText.append(totalBooks).append(" ").append(activity.getString(R.string.books)).toString());
        Preference preference = new Preference(activity);
        String currentBusiness = preference.getCurrentBusinessName();
        // The stored current name must be non-null for this equals call. A matching row gets the
        // check icon.
        if (currentBusiness.equals(businesses.get(position).getBusinessname())) {
            businessclass.rightIcon.setImageResource(R.drawable.ic_check);
        } else {
            businessclass.rightIcon.setImageResource(R.drawable.unselect);
        }
        // The whole row is the click target here, unlike the switch list, which uses only its more
        // button.
        businessclass.itemView.setOnClickListener(new BusinessClickListener(this, position));



    }

    @NonNull
    @Override
    public final Businessclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_layout, parent, false);
        Businessclass businessclass = new Businessclass(view);

        businessclass.nameText = view.findViewById(R.id.name);
        businessclass.rightIcon = view.findViewById(R.id.right_icon);
        businessclass.countText = view.findViewById(R.id.tvCount);

        return businessclass;
    }

    public class Businessclass extends RecyclerView.ViewHolder {

        public TextView nameText, countText;
        public ImageView rightIcon;

        public Businessclass(View itemView) {
            super(itemView);
        }
    }

}
