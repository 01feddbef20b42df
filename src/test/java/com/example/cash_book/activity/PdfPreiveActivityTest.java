package com.example.cash_book.activity;

import static com.example.cash_book.activity.AllTransactionActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.other.TagStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class PdfPreiveActivityTest {
    @Test
    public void previewShowsTheReportAndSavesItAsPdf() throws Exception {
        File dir = reportDir();
        TagStore.pdfTransactions = new ArrayList<>();
        TagStore.pdfTransactions.add(new Entry_Model("1", "Shop", "Sales", "500", "Asha", "", "", "Cash", "d", "t", "true", "500", "" + NOW));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PdfPreiveActivity.class)
                .putExtra("in", "500").putExtra("out", "0").putExtra("netbalanceValue", "500")
                .putExtra("businessname", "Shop").putExtra("bookname", "Sales").putExtra("show", "BOOK_TRANSACTION");
        PdfPreiveActivity a = Robolectric.buildActivity(PdfPreiveActivity.class, i).setup().get();
        settle(1000);
        assertTrue(shadowOf(a.webView).getLastLoadDataWithBaseURL().data.contains("Asha"));
        a.findViewById(R.id.btnSavePdf).performClick();
        storeDialog();
        assertEquals(1, dir.listFiles((d, n) -> n.startsWith("Sales_") && n.endsWith(".pdf")).length);
    }

    @Test
    public void previewWithoutRowsCloses() {
        TagStore.pdfTransactions = new ArrayList<>();
        assertTrue(Robolectric.buildActivity(PdfPreiveActivity.class).setup().get().isFinishing());
    }
}
