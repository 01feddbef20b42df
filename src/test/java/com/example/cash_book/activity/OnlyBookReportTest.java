package com.example.cash_book.activity;

import static com.example.cash_book.activity.AllTransactionActivityTest.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Preference;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class OnlyBookReportTest {
    static OnlyBook_Activity home() throws Exception {
        new DBHandler(RuntimeEnvironment.getApplication()).insertBook("Shop", "Sales", "now");
        new Preference(RuntimeEnvironment.getApplication()).setBookName("Sales");
        OnlyBook_Activity a = Robolectric.buildActivity(OnlyBook_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlyBook_Activity.class).putExtra("askLock", false)).setup().get();
        settle(800);
        return a;
    }

    @Test
    public void excelExportOfABookHoldsItsRowsTotalsAndBalances() throws Exception {
        seed();
        File dir = reportDir();
        OnlyBook_Activity a = home();
        a.pdfButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llRadio2).performClick();
        storeDialog();
        File[] xls = dir.listFiles((d, n) -> n.endsWith(".xls"));
        assertEquals(1, xls.length);
        Sheet s = WorkbookFactory.create(xls[0]).getSheet("Sales");
        assertEquals("Sales", s.getRow(5).getCell(1).getStringCellValue());
        assertEquals("580", s.getRow(9).getCell(1).getStringCellValue().replaceAll("\\.0+$", ""));
        assertEquals("Asha", s.getRow(13).getCell(1).getStringCellValue());
        assertEquals("Mina", s.getRow(14).getCell(1).getStringCellValue());
        assertNull(s.getRow(15));
    }

    @Test
    public void anEmptyBookOffersNoReport() throws Exception {
        new Preference(RuntimeEnvironment.getApplication()).setName("Shop");
        home().pdfButton.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_entries_first), ShadowToast.getTextOfLatestToast());
    }
}
