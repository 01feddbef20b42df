/*
 * Adapter for the business-switch list. Each row shows the business name, how many books belong to
 * it, and a check icon when it is the current business stored in Preference. The activity, list
 * and listener fields have no constructor and are set by the caller before use. The more button
 * sends the view, the business and the position to the Onclickbusiness listener through
 * BusinessMoreClickListener.
 */
package com.example.cash_book.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.BusinessListActivity;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Preference;

import java.util.ArrayList;

public class BusinessAdapterSwitchBusiness extends RecyclerView.Adapter<BusinessAdapterSwitchBusiness.Businessclass> {

    /**
     * Must be set before binding. It serves as the Context for the database, the preferences and
     * string lookups.
     */
    public BusinessListActivity activity;
    public ArrayList<Business_Name_Model> businesses;

    public interface Onclickbusiness {
        void onBusinessMore(View view, Business_Name_Model businessModel, int position);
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
        // Each bind reads every book from the database and counts those whose business name
        // matches exactly.
        DBHandler dbHandler = new DBHandler(activity);
        String businessModel = businesses.get(position).getBusinessname();
        ArrayList<Book_Model> books = new ArrayList<>();
        books = dbHandler.getAllBooks();
        for (int i = 0; i < books.size(); i++) {
            if (businessModel.equals(books.get(i).getBusienssname())) {
                totalBooks++;
            }
        }
        // The text is the count, a space, then the localized books string. For example, three
        // matching books give "3" followed by that word.
        businessclass.countText.setText(countText.append(totalBooks).append(" ").append(activity.getString(R.string.books)).toString());
        Preference preference = new Preference(activity);
        String currentBusiness = preference.getCurrentBusinessName();
        // An exact, case-sensitive match with the stored current name picks the check icon; every
        // other row shows the unselect icon.
        if (currentBusiness.equals(businesses.get(position).getBusinessname())) {
            businessclass.rightIcon.setImageResource(R.drawable.ic_check);
        } else {
            businessclass.rightIcon.setImageResource(R.drawable.unselect);
        }
        // Only the more button gets a listener here; the row itself does not respond to taps.
        businessclass.moreButton.setOnClickListener(new BusinessMoreClickListener(this, position));



    }

    @NonNull
    @Override
    public final Businessclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_layout_sw, parent, false);
        Businessclass businessclass = new Businessclass(view);

        businessclass.nameText = view.findViewById(R.id.name);
        businessclass.rightIcon = view.findViewById(R.id.right_icon);
        businessclass.countText = view.findViewById(R.id.tvCount);
        businessclass.moreButton = view.findViewById(R.id.btnMore);

        return businessclass;
    }

    public class Businessclass extends RecyclerView.ViewHolder {

        public TextView nameText, countText;
        public ImageView rightIcon, moreButton;

        public Businessclass(View itemView) {
            super(itemView);
        }
    }

}
