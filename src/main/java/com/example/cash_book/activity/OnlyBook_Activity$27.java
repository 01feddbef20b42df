/*
 * Popup item handler for the PDF export: it closes the popup and, when the activity has entries,
 * opens PdfPreiveActivity for the currently filtered rows.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.other.TagStore;

import java.util.ArrayList;

class OnlyBook_Activity$27 implements View.OnClickListener {
    public final OnlyBook_Activity activity;
    public final PopupWindow popupWindow;

    public OnlyBook_Activity$27(OnlyBook_Activity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.popupWindow.dismiss();
        OnlyBook_Activity activity = this.activity;
        // With no entries the popup just closes and no preview opens.
        if (activity.entries.size() != 0) {
            // The result of getFilteredEntries is copied into a new list, so the static field
            // holds its own list, not the one that was returned.
            ArrayList list = new ArrayList<>();
            list.addAll(activity.getFilteredEntries());
            // The rows go through a static field, not the intent, so the preview reads them from
            // TagStore (the same hand-over field AllTransactionActivity uses).
            TagStore.pdfTransactions = list;
            // The totals, net balance, business name and book name travel as extras. isOnlyPdf set
            // to true and show set to BOOK_TRANSACTION tell the preview which kind of report this
            // is.
            activity.startActivity(new Intent(activity, PdfPreiveActivity.class).putExtra("in", activity.totalInValue)
                    .putExtra("out", activity.totalOutValue).putExtra("businessname", activity.businessName)
                    .putExtra("bookname", activity.bookName).putExtra("isOnlyPdf", true)
                    .putExtra("show", "BOOK_TRANSACTION").putExtra("netbalanceValue", activity.netBalanceValue));
        }
    }
}
