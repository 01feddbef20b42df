/*
 * Holds helpers for the screens: one lists the storage permissions still to be granted, and two
 * open web pages. The web helpers try a Chrome custom tab first, then any browser, and set
 * MyApplication.isCurrencyResolved around the launch.
 */
package com.example.cash_book.addataplace.otherd.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;

import java.util.ArrayList;

public class AppUtilCommon {
    public static ArrayList getMissingPermissions(Context context) {
        // From API 33 the list to check is empty, so the result is always empty there. Below it,
        // each storage permission whose check is not 0 (granted) is added.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[0] : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        ArrayList missing = new ArrayList();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public static void openInCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        MyApplication.isCurrencyResolved = true;
        // Pinning the intent to Chrome makes launchUrl throw when Chrome can't handle it. The
        // catch then retries with a plain ACTION_VIEW intent in a new task.
        customTabsIntent.intent.setPackage("com.android.chrome");
        try {
            customTabsIntent.launchUrl(activity, uri);
        } catch (Exception e) {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, activity.getResources().getString(R.string.unable_to_open), Toast.LENGTH_SHORT).show();
                // The flag is reset only when no app can open the link, so it stays true after
                // either successful launch.
                MyApplication.isCurrencyResolved = false;
            }
        }
    }

    public static void openPrivacyPolicy(Activity activity) {
        MyApplication.isCurrencyResolved = true;
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // ORing in 0xFF000000 forces the alpha byte to fully opaque, whatever alpha the colour
        // resource holds.
        int color = ContextCompat.getColor(activity, R.color.black) | -16777216;
        builder.setToolbarColor(color);
        openInCustomTab(activity, builder.build(), Uri.parse(MyApplication.getInstance().getAdData().getPolicyUrl()));
    }
}
