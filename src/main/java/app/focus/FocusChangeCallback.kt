package app.focus

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.example.cash_book.callingScreen.callPerFrg.FragmentCall2
import com.google.android.material.internal.ViewUtils

/**
 * OnFocusChangeListener that acts on [target], chosen by [kind]:
 *   kind=0: calls ViewUtils.g on the view once none of the EditTexts has focus
 *   otherwise: on focus unchecks the fragment's buttons, on focus loss hides the keyboard
 */
class FocusChangeCallback(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, focused: Boolean) { when (kind) {
        0 -> {
            val views = target as Array<EditText>
            // Any EditText still holding focus means focus moved within the group, so the call
            // below is skipped.
            for (t in views) { if (t.hasFocus()) return }
            ViewUtils.hideKeyboard(view, false)
        }
        else -> {
            val frag = target as FragmentCall2
            // Gaining focus clears all four radio buttons before the send control's visibility is
            // recomputed.
            if (focused) {
                frag.rbMsg1?.isChecked = false
                frag.rbMsg2?.isChecked = false
                frag.rbMsg3?.isChecked = false
                frag.rbMsg4?.isChecked = false
                frag.updateSendVisibility()
            } else {
                // Throws if edtTxt is null when focus is lost; its window token is what the
                // keyboard is hidden from.
                val input = frag.edtTxt!!
                val imm = frag.requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(input.windowToken, 0)
            }
        }
    } }
}
