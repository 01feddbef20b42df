/*
 * Small static wrappers for newer Android APIs: ICU hour-cycle enum positions, empty package-info
 * flags, typed Parcelable reads from an Intent or a Bundle, and back-callback registration at a
 * chosen priority.
 */
package compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c;

public abstract class CompatHelper {
    public static int hourCycle23Ordinal() {
        // Returns the constant's declaration position, not an hour count, so the value follows the
        // order of the HourCycle constants.
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static int hourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        // A flags value of 0 requests no optional package details.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object o) {
        return (OnBackInvokedCallback) o;
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        final String KeyClientCallbackMessenger = "ClientCallbackMessenger";
        // The typed lookup gives null when the extra is missing or is not a Messenger, and the
        // result is returned as Object, so callers must cast it.
        return intent.getParcelableExtra(KeyClientCallbackMessenger, Messenger.class);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                Uri.class);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        final int PRIORITY_DEFAULT = OnBackInvokedDispatcher.PRIORITY_DEFAULT;
        dispatcher.registerOnBackInvokedCallback(PRIORITY_DEFAULT, callback);
    }

    public static void registerOverlayBackCallback(OnBackInvokedDispatcher dispatcher, c callback) {
        final int PRIORITY_OVERLAY = OnBackInvokedDispatcher.PRIORITY_OVERLAY;
        // Overlay priority puts this callback ahead of any registered at default priority, so it
        // gets back events first while it stays registered.
        dispatcher.registerOnBackInvokedCallback(PRIORITY_OVERLAY, callback);
    }

    public static int hourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }
}
