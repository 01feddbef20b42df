/*
 * Cancel handler for the delete-book dialog: it dismisses the AlertDialog, then calls
 * onDeleted(false) on the BookDeleted callback to report that deletion was declined.
 */
package com.example.cash_book.other;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class NewGlobe$10 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final NewGlobe.BookDeleted deleted;

    public NewGlobe$10(AlertDialog alertDialog, NewGlobe.BookDeleted bookDeleted) {
        this.dialog = alertDialog;
        this.deleted = bookDeleted;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.deleted.onDeleted(false);
    }
}
