/*
 * Shows five buttons, and each tap displays that button's own string resource, btn1 to btn5,
 * through showToast. The buttons do nothing else, and the fragment keeps no state beyond the view
 * references.
 */
package com.example.cash_book.callingScreen.callPerFrg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.callingScreen.AllUsed

class FragmentCall4 : Fragment() {
    private var button1: LinearLayout? = null
    private var button2: LinearLayout? = null
    private var button3: LinearLayout? = null
    private var button4: LinearLayout? = null
    private var button5: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_call_4, container, false)

        // The views are looked up once per created view, and the safe calls below skip any button
        // the layout lacks.
        button1 = view.findViewById(R.id.btn1)
        button2 = view.findViewById(R.id.btn2)
        button3 = view.findViewById(R.id.btn3)
        button4 = view.findViewById(R.id.btn4)
        button5 = view.findViewById(R.id.btn5)


        button1?.setOnClickListener {
           showToast(getString(R.string.btn1))
        }


        button2?.setOnClickListener {
            showToast(getString(R.string.btn2))

        }

        button3?.setOnClickListener {
           showToast(getString(R.string.btn3))

        }

        button4?.setOnClickListener {
            showToast(getString(R.string.btn4))

        }

        button5?.setOnClickListener {
            showToast(getString(R.string.btn5))

        }

        return view
    }
    /**
     * Passes the message and the hosting activity to AllUsed.setToast; requireActivity throws if
     * the fragment is not attached, so this must only run while it is.
     */
    fun showToast( msg: String){
        AllUsed.setToast(requireActivity(), msg)
    }

}
