/*
 * Click handler for the skip button of the skip-backup dialog: it dismisses the AlertDialog first,
 * then calls onSkipChanged(false) on the supplied callback.
 */
package com.example.cash_book.other;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class NewGlobe$2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final NewGlobe.HideFiledInterFace face;

    public NewGlobe$2(AlertDialog alertDialog, NewGlobe.HideFiledInterFace hideFiledInterFace) {
        this.dialog = alertDialog;
        this.face = hideFiledInterFace;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.face.onSkipChanged(false);
    }
}
