/*
 * One object that can serve as any of eleven library callback interfaces. It carries three untyped
 * slots and a kind code fixed at construction. Each interface method casts first, second and third
 * to the types its job needs, and the methods that serve several jobs switch on kind to pick one.
 * The creator's slot order and kind must therefore match the method that will be called. No field
 * changes after construction; any shared mutable state, such as the purchase counter and list,
 * lives in the objects placed in the slots.
 */
package app.work;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.d2;
import com.applovin.impl.j2;
import com.applovin.impl.j4;
import com.applovin.impl.k2;
import com.example.cash_book.purchacefrg.BillingManager;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.io.file.Counters;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.DeletingPathVisitor;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.logging.log4j.message.SimpleMessage;
import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.CustomViewSettingsRecordAggregate;
import org.apache.poi.hssf.record.aggregates.PageSettingsBlock;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionHeader;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4Encryptor;
import org.apache.poi.poifs.crypt.standard.EncryptionRecord;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionHeader;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionVerifier;
import org.apache.poi.poifs.crypt.standard.StandardEncryptor;
import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.WorkbookEvaluator;
import org.apache.poi.ss.formula.ptg.Ptg;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;

// Shared callback object; kind selects which behaviour the implemented interfaces run.
public final class WorkCallback
        implements SynchronizationGuard.CriticalSection,
                k2.a,
                RecordAggregate.RecordVisitor,
                j4.a,
                Continuation<Object, Object>,
                EncryptionRecord,
                OnSuccessListener<ConfigContainer>,
                Supplier<Object>,
                IOFunction<PosixFileAttributes, Object>,
                IOSupplier<Object>,
                PurchasesResponseListener {
    /**
     * The slots hold different types for each job; the purchase callback, for example, reads an
     * int[] counter, an ArrayList of purchases and a subscription listener from them, in that
     * order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Read only by methods that switch on it, among them get() (11 selects the formula message),
     * then() (6 and 7) and write() (8 selects the RC4 layout); other values take each method's
     * default.
     */
    public final int kind;

    public WorkCallback(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public void a(d2 ad, j2 extra) {
        // Kind 1 is l's debugger-list click, every other kind m's (13.1.0 names).
        switch (kind) {
            case 1:
                throw new UnsupportedOperationException("AppLovin internal: l.a(sdk.j, j, d2, j2) (mediation debugger click) is private and opens screens through l's private lambdas; no public route");
            default:
                throw new UnsupportedOperationException("AppLovin internal: m.a(List, sdk.j, d2, j2) (mediation debugger click) is private and opens screens through m's private lambdas; no public route");
        }
    }

    @Override
    public void a(Object value) {
        // Kind 4 is MediationServiceImpl's (g, j4) callback, every other kind its (u2, ads.a$a) one (13.1.0 names).
        switch (kind) {
            case 4:
                throw new UnsupportedOperationException("AppLovin internal: MediationServiceImpl's (g, j4, String) signal callback is a private lambda; no public route");
            default:
                throw new UnsupportedOperationException("AppLovin internal: MediationServiceImpl.a(u2, ads.a$a, String) is private (the public loadThirdPartyMediatedAd does the whole load); no public route");
        }
    }

    @Override
    public Object apply(PosixFileAttributes value) throws IOException {
        // Walks the tree rooted at third and deletes its entries, using the link options in first
        // and the delete options in second. It returns the visitor's long-valued directory, file
        // and byte counts and never reads the attributes argument.
        return PathUtils.visitFileTree(new DeletingPathVisitor(Counters.longPathCounters(),
                (LinkOption[]) first,
                (DeleteOption[]) second),
                (Path) third).getPathCounters();
    }

    @Override
    public Object execute() {
        throw new UnsupportedOperationException("datatransport internal: DefaultScheduler.eventStore and workScheduler are private (lambda$schedule$0); no public route");
    }

    @Override
    public Object get() {
        // One get() serves both Supplier and IOSupplier, so this single kind switch covers two
        // interfaces.
        switch (kind) {
            case 11:
                // Joins the prefix from first, the sheet name found through the context's sheet
                // index, the cell address in A1 form and the token array; for prefix "x", sheet
                // "Data", row 2 and column 0, the text starts "x- evaluateFormula('Data'/A3): [".
                return new SimpleMessage((String) first + "- evaluateFormula('" + ((OperationEvaluationContext) second).getWorkbook().getSheetName(((OperationEvaluationContext) second).getSheetIndex()) + "'/" + new CellReference(((OperationEvaluationContext) second).getRowIndex(), ((OperationEvaluationContext) second).getColumnIndex()).formatAsString()
                        + "): " + Arrays.toString((Ptg[]) third).replace("\\Qorg.apache.poi.ss.formula.ptg.\\E", ""));
            default:
                // Any other kind passes the path and attributes to the filter's accept and returns
                // its visit result unchanged.
                return ((PathVisitorFileFilter) first).accept(
                        (Path) second, (BasicFileAttributes) third);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // first is a one-element counter shared by both queries' callbacks, and locking on it
        // keeps their updates to the counter and the list from interleaving.
        int[] completedQueries = (int[]) first;
        ArrayList<Purchase> activePurchases = (ArrayList<Purchase>) second;
        BillingManager.ActiveSubscriptionListener listener = (BillingManager.ActiveSubscriptionListener) third;
        synchronized (completedQueries) {
            // Only an OK response (code 0) with a non-null list contributes, and only purchases in
            // the PURCHASED state are kept.
            if (billingResult.getResponseCode() == 0 && purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        activePurchases.add(purchase);
                    }
                }
            }
            // Report only once both queries have answered.
            if (++completedQueries[0] == 2) {
                if (!activePurchases.isEmpty()) {
                    // Sorts newest first: purchase times 100 and 250 give the order 250, 100, so
                    // the listener's first element is the latest purchase.
                    Collections.sort(
                            activePurchases, (a, b) -> Long.compare(b.getPurchaseTime(), a.getPurchaseTime()));
                    listener.onActiveSubscriptions(activePurchases);
                } else {
                    listener.onNoActiveSubscription();
                }
            }
        }
    }

    @Override
    public void onSuccess(ConfigContainer configContainer) {
        // The incoming container is not used; the state comes from the result of the task held in
        // second.
        RolloutsStateSubscriptionsHandler subscriptionsHandler =
                ((RolloutsStateSubscriptionsHandler) first);
        Task<ConfigContainer> localConfigTask = ((Task<ConfigContainer>) second);
        RolloutsStateSubscriber subscriber = ((RolloutsStateSubscriber) third);
        try {
            // getResult throws if this task is unfinished or failed, and only
            // FirebaseRemoteConfigException is caught below, so those runtime errors leave the
            // method.
            ConfigContainer configContainer1 = localConfigTask.getResult();
            if (configContainer1 != null) {
                RolloutsState rolloutsState = subscriptionsHandler.b.getActiveRolloutsState(configContainer1);
                // The state is computed on the calling thread, and only the subscriber call is
                // passed to c.execute.
                subscriptionsHandler.c.execute(() -> subscriber.onRolloutsStateChanged(rolloutsState));
            }
        } catch (FirebaseRemoteConfigException e) {
            Log.w(
                    "FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing"
                            + " to listen for changes.",
                    e);
        }
    }

    @Override
    public Object then(Task _task) {
        // Kinds 6 and 7 ignore _task and read their tasks from the slots; only the default branch
        // uses the task it is given.
        switch (kind) {
            case 6:
                final FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) first;
                Task<ConfigContainer> fetchedContainerTask = (Task<ConfigContainer>) second;
                Task<ConfigContainer> activatedContainerTask = (Task<ConfigContainer>) third;

                // Without a successful, non-null fetch there is nothing to activate, so the result
                // is a completed task holding false.
                if (!fetchedContainerTask.isSuccessful() || fetchedContainerTask.getResult() == null) {
                    return Tasks.forResult(false);
                }

                ConfigContainer fetchedContainer = fetchedContainerTask.getResult();
                if (activatedContainerTask.isSuccessful()) {
                    ConfigContainer activatedContainer = activatedContainerTask.getResult();
                    // Equal fetch times mean the fetched config is already the active one and
                    // activation is skipped; a newer fetched time, or a failed or empty activated
                    // task, falls through to activate().
                    if (activatedContainer != null && fetchedContainer.getFetchTime().equals(activatedContainer.getFetchTime())) {
                        return Tasks.forResult(false);
                    }
                }
                return remoteConfig.activate();
            case 7:
                ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) first;
                Task<InstallationTokenResult> installationTokenTask = (Task<InstallationTokenResult>) second;
                Task<String> installationIdTask = (Task<String>) third;

                // The token is checked before the ID, so when both lookups fail the token failure
                // is reported; each failure is wrapped with that lookup's own exception as the
                // cause.
                if (!installationTokenTask.isSuccessful()) {
                    return Tasks.forException(
                            new FirebaseRemoteConfigClientException(
                                    "Firebase Installations failed to get installation auth token for"
                                            + " config update listener connection.",
                                    installationTokenTask.getException()));
                }

                if (!installationIdTask.isSuccessful()) {
                    return Tasks.forException(
                            new FirebaseRemoteConfigClientException(
                                    "Firebase Installations failed to get installation ID for config"
                                            + " update listener connection.",
                                    installationIdTask.getException()));
                }

                HttpURLConnection connection;
                // Opening the connection and the client's i call share one IOException handler, so
                // a failure in either gives a failed task with the same message.
                try {
                    URL url = null;
                    try {
                        url = new URL(client.c(client.n));
                    } catch (MalformedURLException e) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                    }
                    connection = (HttpURLConnection) url.openConnection();

                    String installationToken = installationTokenTask.getResult().getToken();
                    String installationId = installationIdTask.getResult();
                    client.i(connection, installationId, installationToken);
                } catch (IOException e) {
                    return Tasks.forException(
                            new FirebaseRemoteConfigClientException(
                                    "Failed to open HTTP stream connection", e));
                }

                return Tasks.forResult(connection);
            default:
                TaskCompletionSource<Object> completionSource = (TaskCompletionSource<Object>) first;
                AtomicBoolean isCancelled = (AtomicBoolean) second;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) third;

                // Copies the task's outcome into completionSource; the trySet calls leave an
                // already-settled source unchanged instead of throwing.
                if (_task.isSuccessful()) {
                    completionSource.trySetResult(_task.getResult());
                } else if (_task.getException() != null) {
                    completionSource.trySetException(_task.getException());
                } else if (isCancelled.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }

                // This continuation's own result is a completed task holding null; the real
                // outcome travels through completionSource.
                return Tasks.forResult(null);
        }
    }

    @Override
    public void visitRecord(Record record) {
        throw new UnsupportedOperationException("POI internal: PageSettingsBlock.lambda$positionRecords$0 removes from the private _sviewHeaderFooters list; no public route");
    }

    @Override
    public void write(LittleEndianByteArrayOutputStream out) {
        switch (kind) {
            case 8:
                // The RC4 layout writes the major and minor versions as two shorts, then the
                // header and the verifier, with no flags field, so the header starts 4 bytes in.
                out.writeShort(((EncryptionInfo) first).getVersionMajor()); out.writeShort(((EncryptionInfo) first).getVersionMinor());
                        ((BinaryRC4EncryptionHeader) second).write(out);
                        ((BinaryRC4EncryptionVerifier) third).write(out);
                break;
            default:
                // Other kinds write the encryption flags as a 4-byte int after the versions, so
                // the header starts 8 bytes in instead of 4.
                out.writeShort(((EncryptionInfo) first).getVersionMajor()); out.writeShort(((EncryptionInfo) first).getVersionMinor());
                        out.writeInt(((EncryptionInfo) first).getEncryptionFlags());
                        ((StandardEncryptionHeader) second).write(out);
                        ((StandardEncryptionVerifier) third).write(out);
        }
    }
}
