/*
 * Business title handler that opens a bottom-sheet picker of all businesses. It ignores taps
 * within 700 ms of the last accepted one and gives a copy of the activity's business list to a new
 * Business_adapter, which it stores on the activity. It wires the close, add and row-click
 * handlers before showing the sheet.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.adapter.Business_adapter;
import com.example.cash_book.model.Business_Name_Model;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

class MainActivity$8 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$8(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        long elapsedTime = now - activity.lastClickTime;
        // Debounce against double taps. For example, taps at 10000 ms and 10500 ms differ by 500 <
        // 700, so the second returns without opening another sheet.
        if (elapsedTime < 700) {
            return;
        }

        activity.lastClickTime = now;
        BottomSheetDialog businessDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        businessDialog.setContentView(R.layout.business_dialog);

        RecyclerView businessRecycaler = businessDialog.findViewById(R.id.businessrecycaler);
        ImageView img_close1 = businessDialog.findViewById(R.id.close);
        img_close1.setOnClickListener(new MainActivity$8$1(businessDialog));

        // reloadData clears the old business list in place, so sharing it would empty an open
        // picker; the copy keeps the rows.
        ArrayList<Business_Name_Model> list = new ArrayList<>();
        list.addAll(activity.business);

        Business_adapter business_adapter = new Business_adapter();
        business_adapter.activity = activity;
        business_adapter.businesses = list;
        activity.business_adapter = business_adapter;
        businessRecycaler.setAdapter(business_adapter);

        TextView add_newBusiness = businessDialog.findViewById(R.id.btnAddbusiness);
        add_newBusiness.setOnClickListener(new MainActivity$8$2(this, businessDialog));

        // The row listener is set through the activity field assigned above, after the adapter is
        // attached.
        activity.business_adapter.listener = new MainActivity$8$3(this, businessDialog);

        businessDialog.show();
    }
}
