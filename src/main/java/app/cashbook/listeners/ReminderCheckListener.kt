/*
 * Forwards checkbox changes on a ReminderAdapter row to the adapter's listener, together with the
 * row's ReminderModel, but only for changes the user makes by touch.
 */
package app.cashbook.listeners

import android.util.Log
import android.widget.CompoundButton
import com.example.cash_book.adapter.ReminderAdapter
import com.example.cash_book.model.ReminderModel
import kotlin.jvm.internal.Ref

class ReminderCheckListener(
    private val adapter :ReminderAdapter,
    private val position: Int,
    private val model: Ref.ObjectRef<*>
): CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(btn: CompoundButton?, checked: Boolean) {
        //    When a checkbox is tapped
        if (btn != null && btn.isPressed) {
            Log.d("#CHECK", "===" + checked)
            adapter.listener?.onCheckedChanged(model.element as ReminderModel, checked)
        } else {
            //    When a checkbox status is set through code
            Log.d("#CHECK", "isPressed=false" + checked)
        }
    }

}
