/*
 * Shares one object across several library callbacks, and what the stored target must be depends
 * on which entry point is called. addPictureData treats it as a Word paragraph, and
 * onPurchasesUpdated treats it as a billing manager that handles each purchase. then branches on
 * mode: it finishes a Crashlytics report send, releases a latch, or runs a Callable that yields
 * the next Task. Callers must pair the target type and mode with the method they use.
 */
package app.crash;

import android.util.Log;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.example.cash_book.purchacefrg.BillingManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFSignatureLine;

public final class CrashTaskContinuation implements Continuation, PurchasesUpdatedListener {
    public final int mode;
    /**
     * Its run-time type must match the entry point: XWPFParagraph for addPictureData,
     * BillingManager for onPurchasesUpdated, CountDownLatch for then in mode 1, and Callable for
     * then in modes other than 0 and 1; a mismatch throws ClassCastException.
     */
    public final Object target;

    public CrashTaskContinuation(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // SignatureLine.AddPictureData is protected in POI, so it is not declared above
    public String addPictureData(byte[] pictureData, PictureType pictureType) throws org.apache.poi.openxml4j.exceptions.InvalidFormatException {
        // Delegates to the paragraph's owning document, which stores the bytes and returns the
        // relationship id string it assigns to the picture.
        return ((XWPFParagraph) target).getDocument().addPictureData(pictureData, pictureType);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        BillingManager billingManager = (BillingManager) target;
        // Purchases are passed on only when the code is OK and the list is non-null; an OK result
        // with a null list falls through to the error log.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d("BillingManager", "getResponseCoder");
            for (Purchase purchase : purchases) {
                // Purchases are handled in list order; an empty list logs the debug line and
                // handles nothing.
                billingManager.handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("BillingManager", "Purchase canceled by user");
        } else {
            Log.e("BillingManager", "Purchase error: " + billingResult.getDebugMessage());
        }
    }


    @Override
    public Object then(Task task) throws Exception {
        Object target = this.target;
        boolean enqueued = false;
        switch (this.mode){
            case 0 :
                // Mode 0 returns true only when the task succeeded; the report file is then
                // deleted, and a failed delete is only logged, so the result stays true.
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger logger = Logger.getLogger();
                    logger.d("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReportWithSessionId.getSessionId(), null);
                    File reportFile = crashlyticsReportWithSessionId.getReportFile();
                    if (reportFile.delete()) {
                        logger.d("Deleted report file: " + reportFile.getPath(), null);
                    } else {
                        logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    // On failure the report file is left on disk and false is returned.
                    Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return Boolean.valueOf(enqueued);

            case 1 :
                ExecutorService executor = null; // Utils' executor is private
                ((CountDownLatch) target).countDown();
                return null;

            default:
                // Any other mode ignores the incoming task and continues with the Task the
                // Callable builds; any exception from call propagates out of then.
                return (Task) ((Callable) target).call();

        }
    }
}
