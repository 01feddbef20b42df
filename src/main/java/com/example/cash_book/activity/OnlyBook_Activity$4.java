/*
 * Click handler that shows a bottom sheet listing the books. It fills a RecyclerView with a new
 * Only_Adapter and stores that adapter on the activity. It then wires the close button, the done
 * button and the adapter's item listener to handlers that also receive the sheet.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.adapter.Only_Adapter;
import com.example.cash_book.model.Book_Model;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

class OnlyBook_Activity$4 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    
    public OnlyBook_Activity$4(final OnlyBook_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.onlybook_dialog);
        final RecyclerView recyclerView = (RecyclerView)bottomSheetDialog.findViewById(R.id.businessrecycaler);
        ((ImageView)bottomSheetDialog.findViewById(R.id.close)).setOnClickListener(new OnlyBook_Activity$24(bottomSheetDialog));
        // The adapter gets a separate ArrayList that holds the same book objects. Adding or
        // removing items there leaves the activity's bookList unchanged.
        final ArrayList<Book_Model> list = new ArrayList<Book_Model>();
        list.addAll(this.activity.bookList);
        recyclerView.setAdapter(this.activity.bookAdapter = new Only_Adapter(this.activity, list));
        ((TextView)bottomSheetDialog.findViewById(R.id.btnDone)).setOnClickListener(new OnlyBook_Activity$25(this.activity, bottomSheetDialog));
        // The listener is set only after the new adapter is assigned to bookAdapter, because it is
        // attached through that field.
        this.activity.bookAdapter.listener = new OnlyBook_Activity$26(this.activity, bottomSheetDialog);
        bottomSheetDialog.show();
    }
}
