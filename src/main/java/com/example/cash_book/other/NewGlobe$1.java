/*
 * Click handler for the enable button of the skip-backup dialog: it dismisses the AlertDialog
 * first, then calls onSkipChanged(true) on the supplied callback.
 */
package com.example.cash_book.other;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class NewGlobe$1 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final NewGlobe.HideFiledInterFace face;

    public NewGlobe$1(AlertDialog alertDialog, NewGlobe.HideFiledInterFace hideFiledInterFace) {
        this.dialog = alertDialog;
        this.face = hideFiledInterFace;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.face.onSkipChanged(true);
    }
}
