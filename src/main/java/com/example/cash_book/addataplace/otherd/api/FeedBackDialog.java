/*
 * Decides whether to show a rate-or-feedback dialog and shows it. The decision needs three things:
 * the remote ad data's feedback flag, a launch counter in the "FeedBackDialog" preferences that
 * has reached the threshold from MethodUtils, and no earlier answer recorded under "FeedbackSend".
 * The caller hears the outcome through onShowDecision once per checkAndShow call. When the dialog
 * is shown, the counter is reset to zero first. Either button stores "FeedbackSend" as true, so a
 * tapped dialog never appears again. Cancelling only reports the dismissal, so the dialog can come
 * back.
 */
package com.example.cash_book.addataplace.otherd.api;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.other.GlobalHer;

public class FeedBackDialog {
    public static FeedBackDialog instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static FeedBackDialog getInstance() {
        if (instance == null) {
            instance = new FeedBackDialog();
        }
        return instance;
    }

    /**
     * onShowDecision fires once per checkAndShow. onDialogDismissed fires after either button or a
     * cancel.
     */
    public interface FeedBackDialogStatus {
        void onShowDecision(boolean shouldShow);
        void onDialogDismissed();
    }

    public final void checkAndShow(BaseActivity activity, FeedBackDialogStatus status) {
        if(MyApplication.getInstance().getAdData().getFeedbackShow()) {
            SharedPreferences prefsf = activity.getSharedPreferences("FeedBackDialog", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefsf.edit();
            // A missing key reads as -1, which stays below any threshold of zero or more, so the
            // dialog is not shown until the counter has been written.
            int lastCount = prefsf.getInt("FeedBackShowFrequency", -1);
            Log.d("@RVF", "--lastCount-FF="+lastCount+"--setcheckAndShowForFFF="+MethodUtils.getInstance().getFeedbackShowFrequencyNU());
            // For example, a stored count of 3 with a threshold of 3 passes here, while 2 reports
            // false.
            if (lastCount >= MethodUtils.getInstance().getFeedbackShowFrequencyNU()) {
                boolean isFeedbackSent = prefsf.getBoolean("FeedbackSend", false);
                if (!isFeedbackSent) {
                    status.onShowDecision(true);
                    // The counter is reset with a synchronous commit before the dialog opens, so
                    // counting starts again from zero whatever the user does next.
                    editor = activity.getSharedPreferences("FeedBackDialog", Context.MODE_PRIVATE).edit();
                    editor.putInt("FeedBackShowFrequency", 0);
                    editor.commit();
                    showDialog(activity, status);
                }else {
                    status.onShowDecision(false);
                }
            }else {
                status.onShowDecision(false);
            }
        }else {
            status.onShowDecision(false);
        }
    }

    public final void showDialog(BaseActivity activity, FeedBackDialogStatus status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback, null);
        builder.setView(dialogView);
        // Being cancelable lets back or an outside tap close the dialog, which goes through the
        // cancel listener below instead of the buttons.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        TextView btnGood = dialogView.findViewById(R.id.btnGood);
        TextView btnNot = dialogView.findViewById(R.id.btnNot);

        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnGood.setOnClickListener(view -> {
            dialog.dismiss();
            if (status != null) {
                status.onDialogDismissed();
            }
            // The answer is stored before the review request starts, so the dialog is suppressed
            // even if that request fails.
            SharedPreferences prefsr = activity.getSharedPreferences("FeedBackDialog", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefsr.edit();
            editor.putBoolean("FeedbackSend", true);
            editor.commit();
            GlobalHer.requestAppReview(activity);
        });

        btnNot.setOnClickListener(view -> {
            dialog.dismiss();
            if (status != null) {
                status.onDialogDismissed();
            }
            // "Not good" also counts as answered, so the dialog is not shown again. It opens the
            // feedback email instead of the review.
            SharedPreferences prefsr = activity.getSharedPreferences("FeedBackDialog", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefsr.edit();
            editor.putBoolean("FeedbackSend", true);
            editor.commit();
            GlobalHer.sendFeedbackEmail(activity);
        });
        // A cancel leaves "FeedbackSend" unset, so checkAndShow can show the dialog again once the
        // counter reaches the threshold again.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (status != null) {
                    status.onDialogDismissed();
                }
            }
        });
        dialog.show();
    }
}
