/*
 * Handles key presses on a dialog so that, when the dialog is marked not cancelable, releasing the
 * back key plays a horizontal shake on its content view and consumes the key.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.other.GlobalHer;

import java.io.File;

public final class BackKeyShakeListener implements DialogInterface.OnKeyListener {
    public final boolean cancelable;

    public final BaseActivity activity;

    public final ConstraintLayout view;

    public BackKeyShakeListener(boolean cancelable, BaseActivity activity, ConstraintLayout view) {
        this.cancelable = cancelable;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        File reportDir = GlobalHer.pdfReportDir;
        // Other keys, key-down events and cancelable dialogs return false and get default
        // handling; acting only on ACTION_UP shakes once per press rather than twice.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || cancelable) {
            return false;
        }
        // A non-cancelable dialog swallows the back key and shakes its content instead.
        View view = this.view;
        // With no view, the back key is still consumed, just without the shake.
        if (view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake_horizontal));
        }
        return true;
    }
}
