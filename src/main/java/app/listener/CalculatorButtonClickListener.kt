/*
 * Handles clicks on the cash calculator screen, and the constructor's action code picks what
 * happens: 0 goes back, 1 opens an overflow popup menu, 2 resets every count and total, and any
 * other value shares a text breakdown of the counted cash. The popup gives each of its rows a
 * MenuItemClickListener that holds the same popup and activity, so those listeners can dismiss it.
 * Both reset and share work on the currency list held by the activity's adapter, and the share
 * branch requires that adapter to be present.
 */
package app.listener

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.common.CommonHelper
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.cash.CashCalculatorActivity
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.model.CashCurrency
import com.example.cash_book.other.GlobalHer
import java.math.BigDecimal
import java.util.Locale

class CalculatorButtonClickListener(
    private var activity: CashCalculatorActivity,
    private var action: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            1->{
                // A new popup is built on every click. Being focusable lets it take input focus,
                // and the transparent background leaves only the inflated menu layout's own look.
                val popupWindow = PopupWindow(activity)
                val popupView = LayoutInflater.from(activity).inflate(R.layout.menu_cash_cal, null)
                popupWindow.contentView = popupView
                popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
                popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.isFocusable = true
                // The animation style follows the default locale's layout direction, so
                // right-to-left languages get their own style.
                popupWindow.animationStyle =
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        R.style.PopupWindowAnimation_RTL
                    } else {
                        R.style.PopupWindowAnimation_LTR
                    }
                // The popup is anchored below the clicked view, so v must be non-null here.
                popupWindow.showAsDropDown(v!!)

                val tv_select_country: LinearLayout = popupView.findViewById(R.id.btnSelectCountry)
                val tv_denomination_desc: LinearLayout = popupView.findViewById(R.id.btnDenomination)
                val tv_spell_format: LinearLayout = popupView.findViewById(R.id.btnNumberToWord)

                // The menu codes differ from this class's codes. The country row uses 2, which
                // lands in MenuItemClickListener's default branch, the denominations row uses 0
                // and the word-format row uses 1.
                tv_select_country.setOnClickListener(MenuItemClickListener(popupWindow, activity, 2))
                tv_denomination_desc.setOnClickListener(MenuItemClickListener(popupWindow, activity, 0))
                tv_spell_format.setOnClickListener(MenuItemClickListener(popupWindow, activity, 1))

            }
            2->{
                activity.adapter?.let { calCashAdapter->
                    for (c in calCashAdapter.currencyList){
                        c.count=0
                    }
                    calCashAdapter.notifyDataSetChanged()
                }
                activity.totalText?.setText("")
                activity.totalWordText?.setText("")
                activity.totalNoteText?.setText("")
                // The total is zeroed before updateTotalWords runs, so the word text is rebuilt
                // from zero rather than from the old sum.
                activity.total=BigDecimal.ZERO
                activity.updateTotalWords()


            }

            else->{
                var total = BigDecimal("0");
                val denominationCount: java.util.ArrayList<CashCurrency> =
                    activity.adapter?.currencyList!!
                var design = ""

                for (i in denominationCount) {
                    val count = BigDecimal.valueOf(i.count.toLong());

                    if (count > BigDecimal.ZERO) {
                        val denomination = BigDecimal(i.denominations);
                        val subtotal = count.multiply(denomination)

                        design = design + count + "X" + denomination + "=" + subtotal + "\n";

                        total = total.add(subtotal)
                    }

                }
                // toPlainString keeps the total out of exponent notation, so large sums print as
                // ordinary digits.
                design =
                    CommonHelper.join3(
                        design,
                        "\n-------------------------\n" + "Total = ",
                        total.toPlainString()
                    )

                GlobalHer.logAnalyticsEvent(
                    activity,
                    "Cash_Calculator_Share_Button_Click",
                    "Cash_Calculator_Share_Button_Click"
                )
                AllUsed.shareMsg(activity,design)

            }
        }

    }

}
