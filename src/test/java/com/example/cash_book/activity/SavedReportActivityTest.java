package com.example.cash_book.activity;

import static com.example.cash_book.activity.AllTransactionActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.cash_book.Fragment.ExcelFragment;
import com.example.cash_book.Fragment.PdfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class SavedReportActivityTest {
    static View menu(PdfFragment f, int id) {
        f.recyclerView.getChildAt(0).findViewById(R.id.btnMore).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void tabsListSavedReportsThatRenameAndDelete() throws Exception {
        File dir = reportDir();
        assertTrue(new File(dir, "a.pdf").createNewFile() && new File(dir, "b.xls").createNewFile());
        SavedReportActivity a = Robolectric.buildActivity(SavedReportActivity.class).setup().get();
        settle(500);
        PdfFragment pdf = (PdfFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(1, pdf.fileList.size());

        menu(pdf, R.id.btnRename).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.book_name)).setText("May");
        sheet.findViewById(R.id.btnSave).performClick();
        settle(300);
        assertTrue(new File(dir, "May.pdf").exists() && !new File(dir, "a.pdf").exists());

        menu(pdf, R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertFalse(new File(dir, "May.pdf").exists());
        assertTrue(pdf.fileList.isEmpty());

        a.viewPager.setCurrentItem(1);
        settle(500);
        ExcelFragment xls = (ExcelFragment) a.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals("b.xls", xls.fileList.get(0).getFileName());
    }
}
