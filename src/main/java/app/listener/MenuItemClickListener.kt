/*
 * Handles the rows of the calculator's overflow menu. Each click first dismisses the popup and
 * then acts on the constructor's action code. Code 0 opens the denomination screen, 1 shows a
 * word-format picker whose selected position comes from shared preferences, and any other value
 * shows a country picker with the current country code selected. Both pickers are AlertDialogs
 * holding a vertical RecyclerView list, and their selection listeners receive the activity.
 */
package app.listener

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonHelper
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.cash.CashCalculatorActivity
import com.example.cash_book.activity.cash.CashDenominationActivity
import com.example.cash_book.activity.cash.CountrySelectListener
import com.example.cash_book.activity.cash.WordFormatSelectListener
import com.example.cash_book.adapter.CountrySelectAdapter
import com.example.cash_book.adapter.ItemAdapter
import com.example.cash_book.model.CountryNameAndCode

class MenuItemClickListener(
    private var popupWindow: PopupWindow?,
    private var activity: CashCalculatorActivity,
    private var action: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                popupWindow?.dismiss()
                activity.startActivity(Intent(activity, CashDenominationActivity::class.java))
            }

            1 -> {
                popupWindow?.dismiss()

                // A new dialog is built only when none is showing, so repeated taps do not stack
                // pickers. The dialog is stored on the activity, which is the field this check
                // reads.
                if (activity.dialog == null || !activity.dialog!!.isShowing) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                    val v = LayoutInflater.from(activity).inflate(R.layout.dialog_word_format, null)
                    builder.setView(v)
                    builder.setCancelable(true)
                    activity.dialog = builder.create()

                    val recyclerView: RecyclerView = v.findViewById<RecyclerView>(R.id.rvItem)
                    recyclerView.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    // The stored position indexes this list, so the order matters: index 0 is the
                    // Indian format and 1 is the Western format.
                    val options = java.util.ArrayList<String>()
                    options.add(activity.resources.getString(R.string.indian_format))
                    options.add(activity.resources.getString(R.string.western_format))
                    val shp: SharedPreferences =
                        activity.getSharedPreferences(
                            "MyPrefsCASH",
                            Activity.MODE_PRIVATE
                        )

                    // With no saved value, the default of 0 highlights the first option, the
                    // Indian format.
                    val selectedPosition = shp.getInt("KEY_WORD_FORMAT_POS", 0)

                    val adapter = ItemAdapter(activity, options, selectedPosition)
                    recyclerView.adapter = adapter
                    adapter.listener =
                        WordFormatSelectListener(activity)

                    // The window color is applied only when the dialog has a window.
                    activity.dialog?.window?.let { window ->
                        CommonHelper.setWindowColor(
                            window, 0
                        )
                    };

                    activity.dialog?.show()
                }
            }

            else -> {
                popupWindow?.dismiss()

                // use the country of the first loaded currency as the current selection
                if (!activity.currencies?.isEmpty()!!) {
                    activity.selectedCountryCode = activity.currencies?.get(0)?.countryCode.toString()
                }


                val builder = AlertDialog.Builder(activity)
                val view =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_country_select, null)
                builder.setView(view)

                builder.setCancelable(true)

                val ok = builder.create()

                val rvBook: RecyclerView? = view.findViewById(R.id.rvBook)

                rvBook?.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

                // There are twelve fixed entries in display order, each pairing a name with a
                // two-letter code, and General uses XX.
                val bookList: ArrayList<CountryNameAndCode> =
                    arrayListOf(
                        CountryNameAndCode("United States", "US"),
                        CountryNameAndCode("India", "IN"),
                        CountryNameAndCode("European Union", "EU"),
                        CountryNameAndCode("United Kingdom", "GB"),
                        CountryNameAndCode("Canada", "CA"),
                        CountryNameAndCode("Australia", "AU"),
                        CountryNameAndCode("Japan", "JP"),
                        CountryNameAndCode("China", "CN"),
                        CountryNameAndCode("Brazil", "BR"),
                        CountryNameAndCode("South Africa", "ZA"),
                        CountryNameAndCode("Saudi Arabia", "SA"),
                        CountryNameAndCode("General", "XX")
                    )

                // The adapter receives the current code, and its dismiss listener receives this
                // dialog.
                val adapterOut =
                    CountrySelectAdapter(activity, bookList, activity.selectedCountryCode!!)

                adapterOut.dismissListener =
                    CountrySelectListener(activity, ok)

                rvBook!!.adapter = adapterOut

                // The transparent background leaves only the inflated layout's own background. The
                // list and the listener are both set before show.
                ok.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                ok.show()
            }
        }
    }

}
