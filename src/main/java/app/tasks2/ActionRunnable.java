/*
 * Bundles many small deferred actions into one Runnable: an int kind picks the action, and target
 * and payload carry the receiver and its argument. The fields are final and set only by the
 * constructors, so an instance always takes the same branch however often run() is called. run()
 * switches on kind and casts target and payload to the types that branch expects, so a pair built
 * with the wrong types fails with a ClassCastException only when the runnable executes. Most
 * branches hand a ready value to an activity, adapter, callback or library helper. The
 * OnlyBook_Activity branch instead reloads its data and ends by posting a ResultRunnable to the
 * Handler passed as payload.
 */
package app.tasks2;

import android.content.Context;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.DispatchQueue;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.example.cash_book.activity.AllTransactionActivity;
import com.example.cash_book.activity.Backup_Activity;
import com.example.cash_book.activity.MainActivity;
import com.example.cash_book.activity.OnlyBook_Activity;
import com.example.cash_book.activity.PdfPreiveActivity;
import com.example.cash_book.activity.PurchaseActivity;
import com.example.cash_book.activity.SearchEntry_Activity;
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity;
import com.example.cash_book.addataplace.ad.SpalshActivity;
import com.example.cash_book.addataplace.otherd.common.MyFirebaseMessagingService;
import com.example.cash_book.backuputils.LoginUtil;
import com.example.cash_book.callingScreen.AllUsed;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.google.api.services.drive.Drive;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.RemoteMessage;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ImageLoader;

import app.clicks.BackupAccessCallback;
import app.clicks.BackupDialogRunnable;
import app.runnables.ResultRunnable;
import app.task.BackgroundTask;
import app.util.CommonUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 28 have their own case and any other value,
     * including negatives, falls to the default ImageLoader.a call.
     */
    public final int kind;
    /**
     * Receiver of the action; its required type depends on kind, and for kinds 28 and default it
     * is a String rather than an object.
     */
    public final Object target;
    /**
     * Argument for the action, cast per kind; for kind 8 it must be the Handler that receives the
     * computed totals.
     */
    public final Object payload;

    /**
     * Always builds kind 10, so str is handed to PdfPreiveActivity.onPdfCreated when run; the boolean
     * argument is not stored and has no effect.
     */
    public ActionRunnable(PdfPreiveActivity pdfPreiveActivity, String str, boolean z) {
        this.kind = 10;
        this.target = pdfPreiveActivity;
        this.payload = str;
    }

    /**
     * Parameter order is target, payload, kind, the reverse of the field layout, so callers must
     * pass the kind last.
     */
    public ActionRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object obj = target;
        Object obj2 = payload;
        // Each case reads obj and obj2 once and returns, so no branch falls through into the next.
        switch (kind) {
            case 0:
                ((ImageView) obj).setImageBitmap((Bitmap) obj2);
                return;
            case 1:
                ((AppLovinAdapterAdViewListener) obj).adReceived((AppLovinAd) obj2);
                return;
            case 2:
                ((DispatchQueue) obj).getClass();
                throw null;
            case 3:
                ((AllTransactionActivity) obj).adapter.updateList((ArrayList) obj2);
                return;
            case 4:
                AllTransactionActivity allTransactionActivity = (AllTransactionActivity) obj;
                allTransactionActivity.onPdfCreated((String) obj2);
                return;
            case 5: {
                Backup_Activity backupActivity = (Backup_Activity) obj;
                // The progress dialog is dismissed before the failure message is shown, so the
                // message is not left behind a spinner.
                backupActivity.dismissProgressDialog();
                backupActivity.showMessage(backupActivity.getResources().getString(R.string.restore_failed));
                // Payload must be the Exception that ended the restore; only its message is
                // logged, not the stack trace.
                Log.e("#MainActivity", "Exception during file restore: " + ((Exception) obj2).getMessage());
                GlobalHer.logAnalyticsEvent(backupActivity, "Restore_in_drive", "data_restored_successfully");
                return;
            }
            case 6:
                File file = (File) obj2;
                int i2 = Backup_Activity.NO_ACTION;
                Backup_Activity backup_Activity = (Backup_Activity) obj;
                // getClass() throws NullPointerException here when target is null, before any task
                // is built or submitted.
                backup_Activity.getClass();
                try {
                    // The two callbacks carry codes 2 and 3 and are given to the task together
                    // with the file; the task is kind 4 and runs on LoginUtil.executor instead of
                    // the calling thread.
                    BackupAccessCallback backupAccessCallback = new BackupAccessCallback(backup_Activity, 2);
                    BackupAccessCallback backupAccessCallback2 = new BackupAccessCallback(backup_Activity, 3);
                    BackgroundTask backgroundTask = new BackgroundTask(file, backupAccessCallback, backupAccessCallback2, 4);
                    LoginUtil.executor.submit(backgroundTask);
                    return;
                } catch (Exception e) {
                    GlobalHer.reportException(e);
                    backup_Activity.runOnUiThread(new BackupDialogRunnable(backup_Activity, 3));
                    return;
                }
            case 7: {
                MainActivity mainActivity = (MainActivity) obj;
                // Shows the payload string as a short toast; this must run on a thread with a
                // Looper, normally the UI thread.
                Toast.makeText(mainActivity, (String) obj2, Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                // Reloads business, books and entries, then posts the totals through the handler
                OnlyBook_Activity onlyBookActivity = (OnlyBook_Activity) obj;
                Log.d("#SET", "=doInBackground==");
                BigDecimal zero = BigDecimal.ZERO;
                // Each of the three lists is null-checked and cleared in its own try, so a failure
                // on one list does not stop the others from being cleared.
                ArrayList filterEntryList = onlyBookActivity.entries;
                if (filterEntryList != null) {
                    try {
                        filterEntryList.clear();
                    } catch (Exception e) {
                        GlobalHer.reportException(e);
                    }
                }
                ArrayList bookList = onlyBookActivity.bookList;
                if (bookList != null) {
                    try {
                        bookList.clear();
                    } catch (Exception e) {
                        GlobalHer.reportException(e);
                    }
                }
                ArrayList entryList = onlyBookActivity.allEntries;
                if (entryList != null) {
                    try {
                        entryList.clear();
                    } catch (Exception e) {
                        GlobalHer.reportException(e);
                    }
                }
                Log.d("#SET", "=doInBackground=2=GlobalHer.afterRestore=" + GlobalHer.pendingFlagOne);
                // Reads the saved business name and stores it on the activity in one step; the
                // branches below may replace it.
                String businessName = onlyBookActivity.businessName = new Preference(onlyBookActivity).getCurrentBusinessName();
                // While GlobalHer.pendingFlagOne is set, the first stored business is always
                // chosen, whatever name was saved, and the flag is cleared so later runs keep the
                // user's choice.
                if (GlobalHer.pendingFlagOne) {
                    ArrayList businesses = onlyBookActivity.dbHandler.getBusinessNames();
                    if (businesses.isEmpty()) {
                        GlobalHer.logAnalyticsEvent(onlyBookActivity, "Business", "add new Business onlyBook_Activity");
                        // When no business exists yet, a "Default Business" row is inserted and
                        // the list re-read, so businesses.get(0) below always has an element.
                        onlyBookActivity.dbHandler.insertCash("Default Business", "Owner", "", "", "", "", "", "Other", "Other", "", "");
                        businesses = onlyBookActivity.dbHandler.getBusinessNames();
                    }
                    new Preference(onlyBookActivity).setName(((Business_Name_Model) businesses.get(0)).getBusinessname());
                    onlyBookActivity.businessName = new Preference(onlyBookActivity).getCurrentBusinessName();
                    GlobalHer.pendingFlagOne = false;
                } else if (businessName.isEmpty()) {
                    ArrayList businesses = onlyBookActivity.dbHandler.getBusinessNames();
                    if (businesses.isEmpty()) {
                        GlobalHer.logAnalyticsEvent(onlyBookActivity, "Business", "add new Business onlyBook_Activity");
                        onlyBookActivity.dbHandler.insertCash("Default Business", "Owner", "", "", "", "", "", "Other", "Other", "", "");
                        businesses = onlyBookActivity.dbHandler.getBusinessNames();
                    }
                    new Preference(onlyBookActivity).setName(((Business_Name_Model) businesses.get(0)).getBusinessname());
                    onlyBookActivity.businessName = new Preference(onlyBookActivity).getCurrentBusinessName();
                }
                Log.d("#SET#SET", "=doInBackground=3=" + onlyBookActivity.businessName);
                Log.d("#SET#SET", "=doInBackground=3=" + onlyBookActivity.dbHandler);
                Log.d("#SET#SET", "=book-name========================" + onlyBookActivity.bookName);
                // Books are reloaded for the final business name; the copy in books is what the
                // size checks and get calls below use.
                onlyBookActivity.bookList = onlyBookActivity.dbHandler.getBooksByBusiness(onlyBookActivity.businessName);
                ArrayList books = new ArrayList<>(onlyBookActivity.bookList);
                try {
                    Log.d("@handle", "-only-handleBookSelectionr=" + onlyBookActivity.openFromSplash);
                    // An empty book list clears the saved book name and title instead, in the else
                    // branch below.
                    if (!books.isEmpty() && books.size() != 0) {
                        // openFromSplash decides between restoring the saved book by name and
                        // keeping the current position curBookPos.
                        if (onlyBookActivity.openFromSplash) {
                            // With a single book there is nothing to choose, so it becomes the
                            // saved and shown book.
                            if (books.size() == 1) {
                                Log.d("@handle", "-only-size- =1=");
                                String bookname = ((Book_Model) books.get(0)).getBookname();
                                new Preference(onlyBookActivity).setBookName(bookname);
                                onlyBookActivity.bookName = bookname;
                                onlyBookActivity.setBookTitle(bookname);
                            } else {
                                Log.d("@handle", "-only-size- =more than 1=");
                                Preference preference = new Preference(onlyBookActivity);
                                // With several books, an empty saved name means the first book is
                                // taken; otherwise the saved name is searched for.
                                String savedBookName = preference.isBookName();
                                if (savedBookName.isEmpty()) {
                                    Log.d("@handle", "-only-cur- =book is empty=");
                                    String bookname = ((Book_Model) books.get(0)).getBookname();
                                    preference.setBookName(bookname);
                                    onlyBookActivity.bookName = bookname;
                                    onlyBookActivity.setBookTitle(bookname);
                                } else {
                                    Log.d("@handle", "-only-cur- =book is not empty=");
                                    int index = 0;
                                    found: {
                                        try {
                                            // Linear search by exact name: with books [A, B, C]
                                            // and saved name "B", the loop stops at index 1; with
                                            // "D" it ends at 3 and index is reset to 0.
                                            for (; index < onlyBookActivity.bookList.size(); index++) {
                                                if (((Book_Model) onlyBookActivity.bookList.get(index)).getBookname().equals(savedBookName)) {
                                                    break found;
                                                }
                                            }
                                        } catch (Exception e) {
                                            GlobalHer.reportException(e);
                                        }
                                        // not found or failed: fall back to the first book
                                        index = 0;
                                    }
                                    onlyBookActivity.curBookPos = index;
                                    // Guards the later get call; after the search index is already
                                    // in range, but the check also covers an empty-named edge case
                                    // cheaply.
                                    if (index < 0 || index >= books.size()) {
                                        onlyBookActivity.curBookPos = 0;
                                    }
                                    String bookname = ((Book_Model) books.get(onlyBookActivity.curBookPos)).getBookname();
                                    preference.setBookName(bookname);
                                    onlyBookActivity.bookName = bookname;
                                    onlyBookActivity.setBookTitle(bookname);
                                }
                            }
                        } else {
                            // Outside the splash path the position is kept: with curBookPos 1 and
                            // books [A, B, C], book B is used; with curBookPos 5 it is reset to 0
                            // and A is used.
                            int index = onlyBookActivity.curBookPos;
                            if (index < 0 || index >= books.size()) {
                                onlyBookActivity.curBookPos = 0;
                            }
                            String bookname = ((Book_Model) books.get(onlyBookActivity.curBookPos)).getBookname();
                            new Preference(onlyBookActivity).setBookName(bookname);
                            onlyBookActivity.bookName = bookname;
                            onlyBookActivity.setBookTitle(bookname);
                        }
                    } else {
                        // No books for this business: the saved book name, the field and the title
                        // all become empty, and entries are then read for an empty book name.
                        Log.d("@handle", "-newPrivateBook is null or empty");
                        new Preference(onlyBookActivity).setBookName("");
                        onlyBookActivity.bookName = "";
                        onlyBookActivity.setBookTitle("");
                    }
                } catch (Exception e) {
                    GlobalHer.reportException(e);
                }
                Log.d("#DELETE", "=privateBook==" + onlyBookActivity.bookList.size());
                // Entries are read only after business and book are settled, so they always match
                // the title just set.
                onlyBookActivity.allEntries = onlyBookActivity.dbHandler.getEntries(onlyBookActivity.businessName, onlyBookActivity.bookName);
                Log.d("#ENTRYD", "=privatedata =for=" + onlyBookActivity.allEntries.size());
                Log.d("#CALLASK", "=privatedata =for=" + onlyBookActivity.allEntries.size());
                // computeFilteredMap is given a copy of all entries and returns the filtered list
                // under "filterEntryList" and totals under "inn", "out" and "ppast".
                HashMap totals = onlyBookActivity.computeFilteredMap(new ArrayList<>(onlyBookActivity.allEntries));
                onlyBookActivity.entries = (ArrayList) totals.get("filterEntryList");
                BigDecimal totalIn = (BigDecimal) totals.get("inn");
                BigDecimal totalOut = (BigDecimal) totals.get("out");
                BigDecimal pastBalance = (BigDecimal) totals.get("ppast");
                Log.d("#SET", "=doInBackground=6=");
                // ResultRunnable kind 13 carries in, out and past balance; posting it to the
                // payload Handler moves the UI update onto that Handler's thread.
                ResultRunnable resultRunnable = new ResultRunnable(onlyBookActivity, totalIn, totalOut, pastBalance, 13);
                ((Handler) obj2).post(resultRunnable);
                return;
            }
            case 9:
                ((OnlyBook_Activity) obj).nestedAdapter.updateList((ArrayList) obj2);
                return;
            case 10:
                PdfPreiveActivity pdfPreiveActivity = (PdfPreiveActivity) obj;
                pdfPreiveActivity.onPdfCreated((String) obj2);
                return;
            case 11:
                PurchaseActivity purchaseActivity = (PurchaseActivity) obj;
                int i5 = PurchaseActivity.unusedZero;
                purchaseActivity.getClass();
                ArrayList arrayList = (ArrayList) obj2;
                // With no purchases the plan layout keeps its current visibility and label, and
                // only an error is logged.
                if (arrayList.isEmpty()) {
                    Log.e("BillingManager", "No active purchases found, cannot set data.");
                    return;
                }
                // The plan layout is shown before the label text is built, so it stays visible
                // even if every purchase is skipped below.
                purchaseActivity.activatePlanLayout.setVisibility(View.VISIBLE);
                StringBuilder sb2 = new StringBuilder();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    List products = purchase.getProducts();
                    // Purchases with no product IDs are skipped; otherwise only the first product
                    // ID is used.
                    if (!products.isEmpty()) {
                        String str2 = (String) products.get(0);
                        str2.getClass();
                        // Maps the known product IDs "lifetime", "monthly_plan" and "yearly_plan"
                        // to their string resources; any other ID gets the unknown_plan text.
                        switch (str2) {
                            case "lifetime":
                                str2 = purchaseActivity.getString(R.string.life_time);
                                break;
                            case "monthly_plan":
                                str2 = purchaseActivity.getString(R.string._1_month);
                                break;
                            case "yearly_plan":
                                str2 = purchaseActivity.getString(R.string._1_year);
                                break;
                            default:
                                str2 = purchaseActivity.getString(R.string.unknown_plan);
                                break;
                        }
                        String str3 = (String) products.get(0);
                        long purchaseTime = purchase.getPurchaseTime();
                        // The purchase time is in epoch milliseconds and is formatted as "dd MMM
                        // yyyy" in the device's default locale and time zone.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                        String formattedDate = dateFormat.format(new Date(purchaseTime));
                        str3.getClass();
                        // Only the three known IDs append a line, so an unknown product gets a
                        // label above but adds no text; each line reads "label : purchases_on text
                        // date".
                        switch (str3) {
                            case "lifetime":
                                sb2.append(str2);
                                sb2.append(" : " + purchaseActivity.getString(R.string.purchases_on) + " ");
                                sb2.append(formattedDate);
                                sb2.append("\n");
                                break;
                            case "monthly_plan":
                                sb2.append(str2);
                                sb2.append(" : " + purchaseActivity.getString(R.string.purchases_on) + " ");
                                sb2.append(formattedDate);
                                sb2.append("\n");
                                break;
                            case "yearly_plan":
                                sb2.append(str2);
                                sb2.append(" : " + purchaseActivity.getString(R.string.purchases_on) + " ");
                                sb2.append(formattedDate);
                                sb2.append("\n");
                                break;
                        }
                        Log.d("BillingManager", "Subscription ID: " + ((String) products.get(0)));
                    }
                }
                // trim() removes the trailing newline after the last line; with no known products
                // the label becomes empty.
                purchaseActivity.activatePlanLabel.setText(sb2.toString().trim());
                return;
            case 12:
                SearchEntry_Activity searchEntry_Activity = (SearchEntry_Activity) obj;
                ArrayList arrayList2 = (ArrayList) obj2;
                searchEntry_Activity.nestedAdapter.updateList(arrayList2);
                return;
            case 13:
                // Kinds 13, 16, 19, 23, 25 and 26 only cast the pair and pass both to a static
                // method of the target's library class.
                VungleInternal.a((BidTokenCallback) obj, (Lazy) obj2);
                return;
            case 14:
                ReminderCreateActivity reminderCreateActivity = (ReminderCreateActivity) obj;
                // Skips dismissing when the activity is finishing or destroyed, so the dialog's
                // window is not touched while it is being torn down.
                if (reminderCreateActivity.isFinishing() || reminderCreateActivity.isDestroyed()) {
                    return;
                }
                ((AlertDialog) obj2).dismiss();
                return;
            case 15:
                throw new UnsupportedOperationException("commons-io internal: ReadAheadInputStream's read-ahead runnable is the private lambda$readAsync$1 over its private buffers and lock");
            case 16:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) obj, (Throwable) obj2);
                return;
            case 17:
                MyFirebaseMessagingService myFirebaseMessagingService = (MyFirebaseMessagingService) obj;
                myFirebaseMessagingService.getClass();
                // getNotification() is null for data-only messages; the body, and so the
                // notification text, is then null.
                RemoteMessage.Notification remoteNotification = ((RemoteMessage) obj2).getNotification();
                String str4 = remoteNotification != null ? remoteNotification.getBody() : null;
                // FLAG_IMMUTABLE is required for PendingIntent on newer Android releases; the same
                // request code 0 means each message replaces the previous intent.
                PendingIntent activity = PendingIntent.getActivity(myFirebaseMessagingService, 0, new Intent(myFirebaseMessagingService, SpalshActivity.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                // The builder and the channel created below use the same id "Abcd", so the
                // notification is posted to that channel.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(myFirebaseMessagingService, "Abcd");
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                builder.setCategory("msg");
                builder.setSmallIcon(R.mipmap.applogo);
                builder.setContentTitle(myFirebaseMessagingService.getString(R.string.app_name));
                builder.setContentText(str4);
                builder.setAutoCancel(true);
                builder.setContentIntent(activity);
                NotificationManager notificationManager = (NotificationManager) myFirebaseMessagingService.getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel is built and registered on every message; registering an id that
                // already exists does not reset the importance a user has changed.
                NotificationChannel notificationChannel = new NotificationChannel("Abcd", "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                // Notification id 0 is fixed, so each new message replaces the one already shown
                // instead of adding another.
                notificationManager.notify(0, builder.build());
                return;
            case 18:
                ((EventHandler) ((Map.Entry) obj).getKey()).handle((Event) obj2);
                return;
            case 19:
                FilePreferences.a((FilePreferences) obj, (HashMap) obj2);
                return;
            case 20:
                throw new UnsupportedOperationException("constraintlayout internal: ViewTransition's tag runnable (lambda$applyTransition$0) reads the private mSetsTag and mClearsTag");
            case 21:
                BackupAccessCallback backupAccessCallback = (BackupAccessCallback) obj;
                Drive drive = LoginUtil.driveService;
                String str6 = (String) obj2;
                // Forwards the payload string unchanged as a success result.
                backupAccessCallback.onSuccess(str6);
                return;
            case 22:
                BackupAccessCallback backupAccessCallback2 = (BackupAccessCallback) obj;
                Drive drive2 = LoginUtil.driveService;
                // Builds a failure message starting with "Error restoring file: " and the
                // exception's message, then passes it to onFailure.
                StringBuilder sb4 = new StringBuilder("Error restoring file: ");
                String appendExceptionMessage = CommonUtils.appendExceptionMessage((java.lang.Exception) obj2, sb4);
                backupAccessCallback2.onFailure(appendExceptionMessage);
                return;
            case 23:
                AndroidPlatform.a((AndroidPlatform) obj, (Consumer) obj2);
                return;
            case 24:
                // Target can be any Activity; the toast itself is shown by
                // AllUsed.showActivityToast.
                AllUsed.showActivityToast((Activity) obj, (String) obj2);
                return;
            case 25:
                UnclosedAdDetector.a((UnclosedAdDetector) obj, (String) obj2);
                return;
            case 26:
                VungleWebClient.a((VungleWebClient) obj, (WebView) obj2);
                return;
            case 27:
                ((ResourcesCompat.FontCallback) obj).onFontRetrieved((Typeface) obj2);
                return;
            case 28:
                Function2 function2 = (Function2) obj2;
                // Here the target, not the payload, is a String, and it is passed first with the
                // Function2 payload.
                ImageLoader.b((String) obj, function2);
                return;
            default:
                // Default covers every kind not listed above, so an unexpected kind also reaches
                // this call and fails on the casts if the pair does not fit.
                Function1 function1 = (Function1) obj2;
                ImageLoader.a((String) obj, function1);
                return;
        }
    }
}
