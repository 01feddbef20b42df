/*
 * Decides what follows the launch permission step. If the ad data marks overlay as compulsory, it
 * always asks. A frequency of 0 never asks. Otherwise the app-open counter in MyPrefsCASH is
 * compared with the frequency, and once the counter reaches it, it is reset to 0 before asking.
 * Example: with frequency 3, a count of 3 resets and asks, while a count of 2 continues without
 * asking.
 */
package com.example.cash_book.activity;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.other.SharedPrefsManager;

class MainActivity$20 implements MainActivity.PERCHECK {
    public final MainActivity activity;

    public MainActivity$20(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionFlowDone() {
        MainActivity mainActivity = this.activity;
        if (MyApplication.getInstance().getAdData().getOverlayPermissionCompulsory()) {
            mainActivity.askOverlayPermission();
        } else if (MethodUtils.getCallPermissionFrequencyValue() == 0) {
            mainActivity.continueAfterPermission();
        } else if (mainActivity.getSharedPreferences("MyPrefsCASH", 0).getInt("KEY_APP_OPEN_COUNT_FOR_FRQ", 0) >= MethodUtils.getCallPermissionFrequencyValue()) {
            SharedPrefsManager.setAppOpenCount(mainActivity, 0);
            mainActivity.askOverlayPermission();
        } else {
            mainActivity.continueAfterPermission();
        }
    }
}
