/*
 * Offers four preset message choices and a free-text box, and shows the send button once a choice
 * is made or text is typed. Each radio button's listener unchecks the other three and takes focus
 * from the text box, so at most one preset stays checked. Row taps and the send button go to
 * CallClickListener with indexes 0 to 4. Focus changes in the text box go to FocusChangeCallback.
 * Every edit runs updateSendVisibility, which hides send when the box holds only blank text.
 */
package com.example.cash_book.callingScreen.callPerFrg

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import cashbooknew.digital.khata.cashbook.daily.solution.R
import app.focus.FocusChangeCallback
import app.callscreen.CallClickListener

class FragmentCall2 : Fragment() {
    private var msgButton1: LinearLayout? = null
    private var msgButton2: LinearLayout? = null
    private var msgButton3: LinearLayout? = null
    private var msgButton4: LinearLayout? = null
    private var mgsCustomButton: LinearLayout? = null
    private var sendButton: LinearLayout? = null
    var rbMsg1: RadioButton? = null
    var rbMsg2: RadioButton? = null
    var rbMsg3: RadioButton? = null
    var rbMsg4: RadioButton? = null
    var edtTxt: EditText? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_call_2, container, false)
        msgButton1 = root.findViewById(R.id.btnMsg1)
        msgButton2 = root.findViewById(R.id.btnMsg2)
        msgButton3 = root.findViewById(R.id.btnMsg3)
        msgButton4 = root.findViewById(R.id.btnMsg4)
        mgsCustomButton = root.findViewById(R.id.btnMsg5)
        rbMsg1 = root.findViewById(R.id.btnMsgRadio1)
        rbMsg2 = root.findViewById(R.id.btnMsgRadio2)
        rbMsg3 = root.findViewById(R.id.btnMsgRadio3)
        rbMsg4 = root.findViewById(R.id.btnMsgRadio4)
        edtTxt = root.findViewById(R.id.btnMsgEdt)
        sendButton = root.findViewById(R.id.btnSend)
        // Only a check does anything. Unchecking the other buttons fires their listeners with
        // false, which they ignore, so the listeners do not call each other in a loop.
        rbMsg1?.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                edtTxt?.clearFocus()
                rbMsg2?.isChecked = false
                rbMsg3?.isChecked = false
                rbMsg4?.isChecked = false
                // A preset choice shows send, but nothing here hides it again; only
                // updateSendVisibility sets it to GONE.
                sendButton?.visibility = View.VISIBLE
            }
        }
        rbMsg2?.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                edtTxt?.clearFocus()
                rbMsg1?.isChecked = false
                rbMsg3?.isChecked = false
                rbMsg4?.isChecked = false
                sendButton?.visibility = View.VISIBLE
            }
        }
        rbMsg3?.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                edtTxt?.clearFocus()
                rbMsg2?.isChecked = false
                rbMsg1?.isChecked = false
                rbMsg4?.isChecked = false
                sendButton?.visibility = View.VISIBLE
            }
        }
        rbMsg4?.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                edtTxt?.clearFocus()
                rbMsg2?.isChecked = false
                rbMsg3?.isChecked = false
                rbMsg1?.isChecked = false
                sendButton?.visibility = View.VISIBLE
            }
        }

        // Indexes 0 to 3 match the four message rows and 4 is send; each listener is given this
        // fragment.
        msgButton1?.setOnClickListener(CallClickListener(this, 0))
        msgButton2?.setOnClickListener(CallClickListener(this, 1))
        msgButton3?.setOnClickListener(CallClickListener(this, 2))
        msgButton4?.setOnClickListener(CallClickListener(this, 3))
        sendButton?.setOnClickListener(CallClickListener(this, 4))
        // Index 1 is the only value that marks this field for the shared focus callback.
        edtTxt?.onFocusChangeListener = FocusChangeCallback(this, 1)

        edtTxt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Runs on every keystroke, so send appears as soon as the text stops being blank.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateSendVisibility()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        return root
    }

    fun updateSendVisibility() {
        // The text is trimmed, so a box holding only spaces, such as "   ", counts as empty and
        // hides send.
        val isEdtNotEmpty = edtTxt?.text.toString().trim().isNotEmpty()

        if (isEdtNotEmpty) {
            sendButton?.visibility = View.VISIBLE
        } else {
            // This hides send even while a preset radio button is still checked. For example,
            // typing a letter and then deleting it leaves the button hidden.
            sendButton?.visibility = View.GONE
        }
    }
}
