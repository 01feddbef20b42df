/*
 * Turns the remote ad settings that MyApplication holds into plain answers for the rest of the
 * app. isAdEnabled is the master gate: it checks the in-app purchase first, then the remote status
 * flag, then a blocklist of app versions compared with the installed versionCode. shouldShowExitAd
 * and the two app-open checks call it before reading their own remote flag. The integer getters
 * fall back to 0 when reading throws, for example when no ad data is loaded yet.
 */
package com.example.cash_book.addataplace.ad;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.example.cash_book.MyApplication;

import java.util.ArrayList;

public class MethodUtils {

    /**
     * Set by the first getInstance call and reused after that.
     */
    public static MethodUtils instance;

    // Ads are off for in-app users, when disabled remotely, or for app versions listed in the remote version list
    public static boolean isAdEnabled() {
        if (MyApplication.getInstance().hasInAppPermission())
            return false;

        // Starts as false, so missing ad data or a null status leaves ads off.
        boolean isAdEnableToApp = false;
        if (MyApplication.getInstance().getAdData() != null && MyApplication.getInstance().getAdData().getAdStatus() != null) {
            isAdEnableToApp = MyApplication.getInstance().getAdData().getAdStatus();
        }
        if (isAdEnableToApp) {
            if (MyApplication.getInstance().getAdData() == null) {
                return true;
            }
            // Stays empty when the remote list is null or empty, or when reading it throws; the
            // loop then changes nothing and ads stay on.
            ArrayList<Integer> versionList = new ArrayList<>();
            try {
                if (MyApplication.getInstance().getAdData().getVersionList() != null && !MyApplication.getInstance().getAdData().getVersionList().isEmpty()) {
                    versionList = MyApplication.getInstance().getAdData().getVersionList();
                }
            } catch (Exception e) {
                Log.d("@VER", "-Exception-show-" + e.getMessage());
            }
            // Example: a list of [12, 15] with installed versionCode 15 matches the second entry
            // and turns ads off; with versionCode 14 nothing matches and the result stays true.
            for (int i = 0; i < versionList.size(); i++) {
                int ver = versionList.get(i);
                Context context = MyApplication.getInstance();
                // Stays 0 if the package lookup fails, so only a listed version 0 could match
                // then.
                int versionCode = 0;
                try {
                    versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (ver == versionCode) {
                    isAdEnableToApp = false;
                    break;
                }
            }
        }

        return isAdEnableToApp;
    }

    public static int getBookSelectActivityValue() {
        int bookSelectActivity = 0;
        try {
            // Any exception here, including one from a null ad data, returns the default 0.
            bookSelectActivity = MyApplication.getInstance().getAdData().getBookSelectActivity();
            return bookSelectActivity;
        } catch (Exception e) {

        }
        return bookSelectActivity;
    }

    public static int getCurrencySymbolActivityValue() {
        int currencySymbolActivity = 0;
        try {
            // Same fallback as the book-select value: any exception gives 0.
            currencySymbolActivity = MyApplication.getInstance().getAdData().getCurrencySymbolActivity();
            return currencySymbolActivity;
        } catch (Exception e) {

        }

        return currencySymbolActivity;
    }

    public static boolean shouldShowExitAd() {
        boolean hitExitAds = false;
        try {
            boolean isAdEnable = isAdEnabled();
            if (isAdEnable) {
                // Exit ads need both isAdEnabled and the remote exit flag; any exception leaves
                // the answer false.
                hitExitAds = MyApplication.getInstance().getAdData().getExitAds();
                return hitExitAds;
            }

        } catch (Exception e) {

        }


        return hitExitAds;
    }

    public static boolean isAdLimitChecked() {
        // Unlike the other checks, this reads the remote flag directly, with no isAdEnabled gate.
        return MyApplication.getInstance().getAdData().getCheckAdLimit();
    }

    public static boolean isAppOpen1Enabled() {
        boolean hitAppOpen = false;
        try {
            boolean isAdEnable = isAdEnabled();
            if (isAdEnable) {
                // Reads the remote app-open-1 flag only after the master gate passes; otherwise
                // the result stays false.
                hitAppOpen = MyApplication.getInstance().getAdData().getAppOpen1Show();
            }

        } catch (Exception e) {

        }
        Log.d("@TAG", "-1-checketAppOpen1Show-" + hitAppOpen);
        return hitAppOpen;
    }
    public static boolean isAppOpen2Enabled() {
        boolean hitAppOpen = false;
        try {
            boolean isAdEnable = isAdEnabled();
            // The remote flag is only read once isAdEnabled is true, because && stops early.
            if (isAdEnable && MyApplication.getInstance().getAdData().getAppOpen2Show()) {
                hitAppOpen = true;
            }

        } catch (Exception e) {

        }
        Log.d("@TAG", "-1-checketAppOpen2Show-" + hitAppOpen);
        return hitAppOpen;
    }

    public static int getCallPermissionFrequencyValue() {
        int callPermissionFrequencyValue = 0;
        try {
            // Any exception gives 0, as with the other integer getters.
            callPermissionFrequencyValue = MyApplication.getInstance().getAdData().getCallPermissionFrequency();
            return callPermissionFrequencyValue;
        } catch (Exception e) {

        }

        return callPermissionFrequencyValue;
    }

    /**
     * Feedback prompt threshold; 0 when the config cannot be read.
     */
    public int getFeedbackShowFrequencyNU() {
        // This is an instance method, unlike its siblings, so callers reach it through
        // getInstance().
        int feedbackShowFrequency = 0;
        try {
            feedbackShowFrequency = MyApplication.getInstance().getAdData().getFeedbackShowFrequency();
            return feedbackShowFrequency;
        } catch (Exception e) {

        }

        return feedbackShowFrequency;
    }

    /**
     * Creates the shared instance on first use.
     */
    public static MethodUtils getInstance() {
        if (instance == null) {
            instance = new MethodUtils();
        }
        return instance;
    }
}
