/*
 * Checks at runtime whether both CALL_PHONE and READ_PHONE_STATE are granted; the three interfaces
 * are markers with no members.
 */
package com.example.cash_book.callingScreen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object AskPermission {

    interface PER_ALLOW

    interface PER

    interface GoToSetting

    @JvmStatic
    fun hasCallPermissions(activity: Context): Boolean {
        // Both branches list the same two permissions in a different order, so the result does not
        // depend on SDK level.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,

                )
        } else {
            arrayOf(
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,

                )
        }
        val ungrantedPermissions = permissions.filterNot {
            ContextCompat.checkSelfPermission(
                activity,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        // True only when no permission is missing.
        return ungrantedPermissions.isEmpty()

    }

}
