/*
 * Checks that denominations added or switched off on the denomination screen are stored and seen
 * again by the cash calculator. It reuses the fresh repository, open() and click helpers from
 * CashCalculatorActivityTest, and reaches the screen through the calculator's menu and country
 * dialog. It adds 1000 after a rejected 0, switches off 1, and reopens the calculator to compare
 * its currencies. The h4000dp height gives the list room to bind every row, so view holders exist
 * by position.
 */
package com.example.cash_book.activity.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.CashCurrency;
import com.google.android.material.textfield.TextInputLayout;

import static com.example.cash_book.activity.cash.CashCalculatorActivityTest.click;
import static com.example.cash_book.activity.cash.CashCalculatorActivityTest.open;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CashDenominationActivityTest {
    private static List<String> shown(List<CashCurrency> list) {
        // Maps each currency to its denomination text, keeping list order.
        return list.stream().map(CashCurrency::getDenominations).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void addedAndRemovedDenominationsAreKept() throws Exception {
        // The stored denominations are reset first, so the count starts at 12.
        new CashCalculatorActivityTest().freshRepository();
        CashCalculatorActivity calculator = open();
        calculator.findViewById(R.id.btnMore).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.rlcountry);
        CashCalculatorActivityTest.menuRow(R.id.btnDenomination);
        CashDenominationActivity a = Robolectric.buildActivity(CashDenominationActivity.class,
                shadowOf(calculator).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(12, a.getDenominations().size());

        a.findViewById(R.id.btnAdd).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edt)).setText("0");
        click(add, R.id.btnOk);
        // Zero is rejected: the dialog stays open and shows the invalid-amount error.
        assertTrue(add.isShowing());
        assertEquals(a.getString(R.string.invalid_amount), ((TextInputLayout) add.findViewById(R.id.edtLayout)).getError().toString());
        ((EditText) add.findViewById(R.id.edt)).setText("1000");
        click(add, R.id.btnOk);
        assertFalse(add.isShowing());
        // The new denomination goes to the top of the list.
        assertEquals("1000", a.getDenominations().get(0).getDenominations());

        RecyclerView rv = a.findViewById(R.id.rvCash);
        // The position of 1 is looked up, since adding 1000 shifted every row down by one.
        int one = shown(a.getDenominations()).indexOf("1");
        rv.findViewHolderForAdapterPosition(one).itemView.findViewById(R.id.switchDemon).performClick();
        ShadowLooper.idleMainLooper();

        // A new calculator reads the stored list: 1000 is first and 1 is gone, so the count stays
        // 12 + 1 - 1 = 12.
        List<String> again = shown(open().getCurrencies());
        assertEquals("1000", again.get(0));
        assertFalse(again.contains("1"));
        assertEquals(12, again.size());
    }
}
