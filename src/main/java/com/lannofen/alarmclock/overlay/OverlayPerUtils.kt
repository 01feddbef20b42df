package com.lannofen.alarmclock.overlay

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import app.permission.PermissionRunnable
import com.example.cash_book.MyApplication
import com.example.cash_book.callingScreen.CallPermissionActivity

/**
 * Opens the system "display over other apps" page for this app through the given launcher, then
 * shows the PermisionAct hint screen on top of it.
 */
object OverlayPerUtils {
    @JvmStatic
    fun openOverlaySettings(activity: CallPermissionActivity, launcher: ActivityResultLauncher<Intent>) {
        // Leaving for the settings screen must not trigger the app-open ad on return.
        MyApplication.isCurrencyResolved = true
        // The package uri opens this app's own entry rather than the list of all apps.
        launcher.launch(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
        // Posted so the hint opens after the settings screen has started.
        Handler(Looper.getMainLooper()).postDelayed(PermissionRunnable(activity), 500)
    }
}
