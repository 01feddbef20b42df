/*
 * Adapter for the business list on the settings screen. Creating a row inflates
 * business_layout_for_setting and stores its name TextView in the holder.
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

public class Business_adapter_for_setting extends RecyclerView.Adapter<Business_adapter_for_setting.Businessclass> {

    public interface Onclickbusiness {
    }


    @Override
    public final int getItemCount() {
        throw null;
    }



    @Override
    public final void onBindViewHolder(@NonNull Businessclass businessclass, int position) {
        TextView nameText = businessclass.nameText;
        throw null;
    }

    @NonNull
    @Override
    public final Businessclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_layout_for_setting, parent, false);
        Business_adapter_for_setting.Businessclass businessclass = new Business_adapter_for_setting.Businessclass(view);

        businessclass.nameText = view.findViewById(R.id.name);
        ImageView rightIcon = view.findViewById(R.id.right_icon);
        TextView countText = view.findViewById(R.id.tvCount);
        LinearLayout mainLayout = view.findViewById(R.id.llMain);


        return businessclass;
    }

    public class Businessclass extends RecyclerView.ViewHolder {

        /**
         * The only view the holder keeps. It is filled in onCreateViewHolder.
         */
        public TextView nameText;

        public Businessclass(View itemView) {
            super(itemView);
        }
    }

}
