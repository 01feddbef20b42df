package com.example.cash_book.addataplace.ad;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.cash_book.addataplace.ad.gggg.GRewardInterLoad;

/**
 * Click handler that closes the ask dialog and then runs the proceed listener.
 */
class MixAllLoad$2 implements View.OnClickListener
{
    public final AlertDialog dialog;

    public final GRewardInterLoad.DialogStatus listener;

    public MixAllLoad$2(AlertDialog alertDialog, GRewardInterLoad.DialogStatus dialogStatus)
    {
        this.dialog = alertDialog;
        this.listener = dialogStatus;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            // Dismisses the dialog before proceeding. Any exception from either step is swallowed.
            this.dialog.dismiss();
            this.listener.onProceed();
        }
        catch (Exception ignore)
        {

        }
    }
}
