/*
 * Static wrappers over platform window, SDK-extension, media routing and activity-manager calls,
 * each making one call on the arguments given and keeping no state.
 */
package app.compat;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import com.google.android.gms.internal.ads.zzfyc;

import java.util.List;

public abstract class WindowControllerHelper {
  public static void setLightStatusBars(WindowInsetsController insetsController) {
    // setSystemBarsAppearance changes only the bits in its mask, so passing the flag as both value
    // and mask turns on light status bars and leaves other appearance flags as they were.
    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
  }

  public static void clearLightStatusBars(WindowInsetsController insetsController) {
    // A value of 0 under the same mask clears only the light-status-bar bit. For example, with
    // light status and navigation bars both set, only the navigation flag remains.
    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
  }

  public static void setLightNavigationBars(WindowInsetsController insetsController) {
    insetsController.setSystemBarsAppearance(
        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }

  public static void clearLightNavigationBars(WindowInsetsController insetsController) {
    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }

  public static void showBarsBySwipe(WindowInsetsController insetsController) {
    insetsController.setSystemBarsBehavior(
        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
  }

  public static int getSdkExtension30Version() {
    return SdkExtensions.getExtensionVersion(30);
  }

  public static int getSdkExtension31Version() {
    return SdkExtensions.getExtensionVersion(31);
  }

  public static int getSdkExtensionDevVersion() {
    // Asks for the AD_SERVICES extension rather than a numbered SDK level.
    return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
  }

  public static void doNothing() {}

  public static RouteDiscoveryPreference.Builder newRouteDiscoveryPreferenceBuilder(
      zzfyc supportedRouteTypes) {
    // false is the active-scan flag, so the preference asks for passive route discovery.
    return new RouteDiscoveryPreference.Builder(supportedRouteTypes, false);
  }

  public static void buildRouteDiscoveryPreference(RouteDiscoveryPreference.Builder builder) {
    builder.build();
  }

  public static List getHistoricalProcessExitReasonsAll(ActivityManager manager) {
    // A pid of 0 matches every process and a count of 0 removes the limit, so all retained exit
    // records are returned; the package-specific variant below passes 1 and gets at most one
    // record.
    return manager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  public static List getHistoricalProcessExitReasonsForPackage(
      ActivityManager manager, String packageName) {
    return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
  }
}
