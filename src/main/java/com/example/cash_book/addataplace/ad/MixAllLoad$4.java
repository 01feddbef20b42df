package com.example.cash_book.addataplace.ad;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click handler that only dismisses its dialog.
 */
class MixAllLoad$4 implements View.OnClickListener
{
    public final AlertDialog dialog;

    public MixAllLoad$4(AlertDialog alertDialog)
    {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
