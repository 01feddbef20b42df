/*
 * Click handler for FragmentCall1 that calls AllUsed.openMainDirect with the fragment's context;
 * both mode values take the same path.
 */
package app.callscreen

import android.view.View
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.callingScreen.callPerFrg.FragmentCall1

class CallButtonClickListener(private val fragment: FragmentCall1, private val mode: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (mode == 0) {
            AllUsed.openMainDirect(fragment.requireContext())
        } else {
            AllUsed.openMainDirect(fragment.requireContext())
        }
    }
}
