package app.android.compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Access to the package information of the Android system package.
 */
public abstract class PackageInfoCompat {

    /**
     * Throws NameNotFoundException if the system package cannot be resolved with the given flags.
     */
    public static PackageInfo getSystemPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("android", flags);
    }
}
