/*
 * Tracks phone-state broadcasts in static fields that outlive each receiver instance. On each
 * change from a non-idle state to idle, it starts MainCallActivity in a new task with the last
 * number seen and whether the call was missed or completed.
 */
package com.example.cash_book.callingScreen.recever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.callingScreen.AskPermission;
import com.example.cash_book.callingScreen.MainCallActivity;
import com.example.cash_book.other.SharedPrefsManager;

/**
 * Opens the after-call screen when a call (ringing or off-hook) returns to idle, if the after-call
 * switch is on and the call and overlay permissions are held. The window manager field is read by
 * LayoutSwitchClickListener.
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    public static WindowManager windowManager;

    /**
     * This is static so the previous state survives between broadcasts. It starts as idle, so a
     * first idle broadcast opens nothing.
     */
    private static String lastState = TelephonyManager.EXTRA_STATE_IDLE;
    private static String lastNumber;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) return;
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (state == null) return;
        // Keeping the last non-null number lets an idle broadcast that carries none still pass on
        // the number seen earlier. It stays null if no number was ever seen.
        if (number != null) lastNumber = number;
        String previous = lastState;
        lastState = state;
        // Only a move into idle from another state goes on, such as ringing then idle or off-hook
        // then idle; idle after idle stops here.
        if (!TelephonyManager.EXTRA_STATE_IDLE.equals(state) || TelephonyManager.EXTRA_STATE_IDLE.equals(previous)) return;
        if (!SharedPrefsManager.getPrefs(context).getBoolean("KEY_SHOW_CALL_ACT", false)
                || !AskPermission.hasCallPermissions(context) || !Settings.canDrawOverlays(context)) return;
        Intent i = new Intent(context, MainCallActivity.class);
        i.putExtra("mobile_number", lastNumber);
        // Ringing straight to idle means no off-hook state came between them, so the call is
        // labelled missed; off-hook to idle is labelled completed.
        i.putExtra("CallType", context.getString(TelephonyManager.EXTRA_STATE_RINGING.equals(previous)
                ? R.string.missed_call : R.string.completed_call));
        i.putExtra("FRG_POS", 0);
        // A receiver's context is not an activity, so starting an activity from it needs a new
        // task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
