/*
 * Row click in the business picker. It stores the chosen name as the current business in
 * Preference and shows it in the title. It then reloads so bookList and the entries follow the new
 * business, and closes the picker.
 */
package com.example.cash_book.activity;

import com.example.cash_book.adapter.Business_adapter;
import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Preference;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class MainActivity$8$3 implements Business_adapter.Onclickbusiness {
    public final MainActivity$8 parent;
    public final BottomSheetDialog businessDialog;

    public MainActivity$8$3(MainActivity$8 parent, BottomSheetDialog dialog) {
        this.parent = parent;
        this.businessDialog = dialog;
    }

    @Override
    public final void onBusinessClick(Business_Name_Model business_Name_model) {
        new Preference(parent.activity).setName(business_Name_model.getBusinessname());
        parent.activity.businessname.setText(new Preference(parent.activity).getCurrentBusinessName());
        parent.activity.reloadData();
        this.businessDialog.dismiss();
    }
}
