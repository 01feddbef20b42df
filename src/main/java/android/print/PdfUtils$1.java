/*
 * Write-result callback for PDF generation: on failure it logs an analytics event whose detail is
 * the error text appended to a fixed prefix.
 */
package android.print;

import com.example.cash_book.other.GlobalHer;

class PdfUtils$1 extends PrintDocumentAdapter.WriteResultCallback {
    @Override
    public final void onWriteFailed(CharSequence error) {
        GlobalHer.logAnalyticsEvent(null, "Pdf_Generate_Failed", "PDf Generate Failed_" + error.toString());
        error.toString();
        throw null;
    }

    @Override
    public final void onWriteFinished(PageRange[] pages) {
        throw null;
    }
}
