/*
 * Handles clicks on the denomination screen: action 0 goes back, and any other value opens a
 * dialog for adding a denomination. The OK button passes the typed field, its input layout, the
 * activity and the dialog to AddDenominationClickListener. A text watcher on the same field clears
 * errors shown in that layout as the user types.
 */
package app.listener

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.cash.AddDialogErrorClearer
import com.example.cash_book.activity.cash.CashDenominationActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DenominationButtonClickListener(
    private var activity: CashDenominationActivity,
    private var action: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                val builder = AlertDialog.Builder(activity)
                val view =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_add_demon, null)
                builder.setView(view)

                builder.setCancelable(true)

                // The dialog is created rather than shown from the builder so that its window and
                // buttons can be set up first. Every listener is attached before show.
                val ok = builder.create()

                val inputLayoutDemonination: TextInputLayout = view.findViewById(R.id.edtLayout)
                val edtDemonination: TextInputEditText = view.findViewById(R.id.edt)

                val btnOk: TextView = view.findViewById(R.id.btnOk)
                val btnCancel: TextView = view.findViewById(R.id.btnCancel)

                // A transparent window background leaves only the inflated layout's own background
                // visible.
                ok.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Cancel and OK both receive this same dialog instance.
                btnCancel.setOnClickListener(
                    DialogDismissListener(ok, 0)
                )

                btnOk.setOnClickListener(
                    AddDenominationClickListener(
                        edtDemonination, inputLayoutDemonination, activity,
                        ok
                    )
                )

                edtDemonination.addTextChangedListener(
                    AddDialogErrorClearer(
                        inputLayoutDemonination
                    )
                )
                ok.show()

            }
        }

    }

}
