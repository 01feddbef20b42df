/*
 * Delivers messages and the result of PDF generation to OnlyBook_Activity. Type 0 shows the text
 * as a Toast. Type 1 only posts type 2 through runOnUiThread, so the result can be handed over
 * from a background thread. Any other type closes the progress dialog and checks that the file at
 * the given path exists; it then either opens the store dialog for that file or reports the
 * missing file.
 */
package app.clicks;

import android.util.Log;
import android.widget.Toast;

import app.common.CommonHelper;

import com.example.cash_book.activity.OnlyBook_Activity;
import com.example.cash_book.other.GlobalHer;

import java.io.File;

public final class OnlyBookResultRunnable implements Runnable {
    public final int type;
    public final OnlyBook_Activity activity;
    public final String path;

    public OnlyBookResultRunnable(OnlyBook_Activity onlyBook_Activity, String str, int i) {
        this.type = i;
        this.activity = onlyBook_Activity;
        this.path = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.path;
        OnlyBook_Activity onlyBook_Activity = this.activity;
        switch (this.type) {
            case 0:
                onlyBook_Activity.getClass();
                Toast.makeText(onlyBook_Activity, str, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                onlyBook_Activity.getClass();
                onlyBook_Activity.runOnUiThread(new OnlyBookResultRunnable(onlyBook_Activity, str, 2));
                return;
            default:
                // The progress dialog is dismissed before the finishing check, so it closes even
                // when the rest of this step is skipped.
                onlyBook_Activity.dismissProgress();
                if (onlyBook_Activity.isFinishing() || onlyBook_Activity.isDestroyed()) {
                    return;
                }
                Log.d("#PDF", "onlybook-onSuccess-isCrate-" + str);
                // A missing file is reported with its path, and neither the dialog nor the success
                // event follows.
                if (!new File(str).exists()) {
                    Log.d("#PDF", "not-exists--" + str);
                    GlobalHer.reportException(new Exception(CommonHelper.concat2("OnlyBook_Activity\nGeneratePdfTask->onPostExecute\nfilePath-not-exists=", str)));
                    return;
                }
                onlyBook_Activity.showStoreDialog(new File(str));
                Log.d("#PDF", "-onSuccess--" + str);
                GlobalHer.logAnalyticsEvent(onlyBook_Activity, "Pdf_Generated_Successfully", "PDF Generate Successfully-main");
                return;
        }
    }
}
