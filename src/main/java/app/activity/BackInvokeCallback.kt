package app.activity

import android.window.OnBackInvokedCallback
import com.google.android.material.motion.MaterialBackHandler

/**
 * OnBackInvokedCallback that forwards the back event to [target], chosen by [kind]:
 *   kind=0 -> Function0 (invoked)
 *   kind=1 -> MaterialBackHandler
 *   otherwise -> Runnable
 */
class BackInvokeCallback(val target: Any, val kind: Int) : OnBackInvokedCallback {
    /**
     * The cast for each kind is unchecked, so a target of the wrong type for its kind fails with
     * ClassCastException only when back is invoked.
     */
    override fun onBackInvoked() { when (kind) {
        0 -> { (target as Function0<Unit>).invoke() }
        1 -> { (target as MaterialBackHandler).handleBackInvoked() }
        else -> { (target as Runnable).run() }
    } }
}
