/*
 * Handles the result of a screen opened from CallPermissionActivity, with mode telling which step
 * just returned. Mode 0 is the overlay step, and any other mode is the call-permission step, which
 * leads on to the overlay request.
 */
package app.calling.ui

import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.callingScreen.AskPermission
import com.example.cash_book.callingScreen.CallPermissionActivity

class PermissionResultCallback(private val activity: CallPermissionActivity, private val mode: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(o: ActivityResult) {
        val result = o as ActivityResult;
        if (0 == mode) {
            if (Settings.canDrawOverlays(activity)) {
                activity.finishWithPermissionState();
            } else if (MyApplication.getInstance().adData.overlayPermissionCompulsory) {
                AllUsed.setToast(activity, activity.getString(R.string.please_allow_overlay_permission));
            } else {
                activity.finishWithPermissionState();
            }
        } else {
            // Without call permissions nothing happens, so the user stays on the permission
            // screen.
            if (AskPermission.hasCallPermissions(activity)) {
                activity.requestOverlayPermission();
            }
        }
    }
}
