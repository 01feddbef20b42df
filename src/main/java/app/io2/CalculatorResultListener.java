/*
 * Adapts one target object to many callback interfaces from Android, Firebase, the consent SDK,
 * commons-io and POI. The kind field is fixed at construction and picks which branch a method
 * runs, so it also decides what type the target must be. Each callback casts the target, performs
 * one delegated action and returns; examples are reading bytes, writing a slice, setting a pivot
 * source, filling an amount field or registering a listener. Methods without a switch ignore kind.
 * The create method wires up the crash-reporting core from container dependencies and app
 * resources, and it is the only callback that builds a large object graph.
 */
package app.io2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.example.cash_book.activity.Add_MinusEntry_Activity;
import com.example.cash_book.activity.EditEntry_Activity;
import com.example.cash_book.activity.NumberFormatActivity;
import com.example.cash_book.activity.Setting_Activity;
import com.example.cash_book.adapter.ItemAdapterWithRadioBox;
import com.example.cash_book.addataplace.otherd.api.NetworkManager;
import com.example.cash_book.addataplace.otherd.api.NetworkManagerMain;
import com.example.cash_book.extraclass.CalculatorBottomSheetUtil;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.SharedPrefsManager;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.search.SearchBar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.AppData;
import com.google.firebase.crashlytics.internal.common.BuildIdInfo;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.IdManager;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.vungle.ads.internal.platform.AndroidPlatform;

import poi.slides.adapters.TextPropertyFetcher;
import app.crashlytics.bridge.CrashlyticsBreadcrumbLogger;
import app.callbacks.Helpers;
import app.consent.ConsentFormDismissListener;
import app.crash.SettingsApplyRunnable;
import app.common.CommonHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.SequenceReader;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.output.UncheckedFilterOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.apache.poi.sl.usermodel.FillStyle;
import org.apache.poi.sl.usermodel.PaintStyle;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Table;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFSimpleShape;
import org.apache.poi.xslf.usermodel.XSLFColor;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xssf.streaming.DeferredSXSSFSheet;
import org.apache.poi.xssf.streaming.DeferredSXSSFWorkbook;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

/**
 * One instance serves only the interfaces whose methods match its kind and target; calling a
 * method the pair was not built for fails at the cast.
 */
public final class CalculatorResultListener implements IOFunction, AccessibilityManagerCompat.TouchExplorationStateChangeListener, CalculatorBottomSheetUtil.OnCalculatorResultListener, ItemAdapterWithRadioBox.OnTypeSelectedListener, ActivityResultCallback, IOPredicate, IOSupplier, IOTriConsumer, ConsentInformation.OnConsentInfoUpdateSuccessListener, FillStyle, ParagraphPropertyFetcher.ParaPropFetcher, OnSuccessListener, ComponentFactory, Deferred.DeferredHandler {

    // Selects which callback body runs for the shared target object.
    public final int kind;
    /**
     * The object every callback casts and acts on; its required type depends on the method called
     * and, where a method switches, on kind.
     */
    public final Object target;

    /**
     * Kind 0 reads from an InputStream; every other kind treats the target as a RandomAccessFile.
     * The boxed result follows the usual read contract: bytes read, or -1 at end of data. Offset
     * and length must be Integers.
     */
    // org.apache.commons.io.function.IOTriFunction
    public Object apply(Object bytes, Object offset, Object length) throws IOException {
        Object source = this.target;
        switch (kind) {
            case 0:
                // The int result is boxed so the method fits the generic three-argument function;
                // for a stream, a length of 0 gives 0 rather than -1.
                return Integer.valueOf(((InputStream) source).read((byte[]) bytes, ((Integer) offset).intValue(), ((Integer) length).intValue()));
            default:
                return Integer.valueOf(((RandomAccessFile) source).read((byte[]) bytes, ((Integer) offset).intValue(), ((Integer) length).intValue()));
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object argument) throws IOException {
        // Kind 1 returns the target byte-array stream itself and ignores the argument; any other
        // kind registers the argument as a close action on the target stream and returns what
        // onClose gives back.
        Object source = this.target;
        switch (kind) {
            case 1:
                return (UnsynchronizedByteArrayOutputStream) source;
            default:
                return ((IOBaseStream) source).onClose((IORunnable) argument);
        }
    }

    /**
     * Nothing is checked here; a wrong target type only shows up as a ClassCastException when a
     * callback casts it.
     */
    public CalculatorResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Writes length bytes of the array, starting at offset, into the target; both numbers must be
     * boxed Integers, and the unchecked stream reports write failures as unchecked exceptions, so
     * no IOException is declared.
     */
    @Override // org.apache.commons.io.function.IOTriConsumer
    public void accept(Object bytes, Object offset, Object length) {
        ((UncheckedFilterOutputStream) this.target).write((byte[]) bytes, ((Integer) offset).intValue(), ((Integer) length).intValue());
    }

    /**
     * Builds the crash-reporting entry point in four steps. Dependencies come from the container
     * first, then the core object graph is assembled and build metadata is read from resources.
     * Package info is gathered next, and settings loading is started last. Returns null when the
     * app's own package info cannot be read.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) this.target;
        crashlyticsRegistrar.getClass();
        // Start time for the blocking-duration log at the end of the method.
        long currentTimeMillis = System.currentTimeMillis();
        FirebaseApp firebaseApp = componentContainer.get(FirebaseApp.class);
        FirebaseInstallationsApi firebaseInstallationsApi = componentContainer.get(FirebaseInstallationsApi.class);
        Deferred nativeComponentDeferred = componentContainer.getDeferred(CrashlyticsNativeComponent.class);
        Deferred analyticsDeferred = componentContainer.getDeferred(AnalyticsConnector.class);
        Deferred remoteConfigDeferred = componentContainer.getDeferred(FirebaseRemoteConfigInterop.class);
        // The Background and Blocking executors back the worker pair built below; the Lightweight
        // one runs only the settings-load failure listener.
        ExecutorService executorService = componentContainer.get(Qualified.qualified(Background.class, ExecutorService.class));
        ExecutorService executorService2 = componentContainer.get(Qualified.qualified(Blocking.class, ExecutorService.class));
        ExecutorService executorService3 = componentContainer.get(Qualified.qualified(Lightweight.class, ExecutorService.class));
        firebaseApp.getApplicationContext();
        Context context = firebaseApp.getApplicationContext();
        String packageName = context.getPackageName();
        Logger logger = Logger.getLogger();
        logger.d("Initializing Firebase Crashlytics 19.4.3 for " + packageName);
        CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers(executorService, executorService2);
        FileStore fileStore = new FileStore(context);
        DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter(firebaseApp);
        IdManager idManager = new IdManager(context, packageName, firebaseInstallationsApi, dataCollectionArbiter);
        CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = new CrashlyticsNativeComponentDeferredProxy(nativeComponentDeferred);
        AnalyticsDeferredProxy analyticsDeferredProxy = new AnalyticsDeferredProxy(analyticsDeferred);
        CrashlyticsAppQualitySessionsSubscriber crashlyticsAppQualitySessionsSubscriber = new CrashlyticsAppQualitySessionsSubscriber(dataCollectionArbiter, fileStore);
        // The sessions subscriber is registered before the core is created, and the core receives
        // this same instance.
        FirebaseSessionsDependencies.register(crashlyticsAppQualitySessionsSubscriber);
        CrashlyticsCore crashlyticsCore = new CrashlyticsCore(firebaseApp, idManager, crashlyticsNativeComponentDeferredProxy, dataCollectionArbiter, new CrashlyticsBreadcrumbLogger(analyticsDeferredProxy), new CrashlyticsBreadcrumbLogger(analyticsDeferredProxy), fileStore, crashlyticsAppQualitySessionsSubscriber, new RemoteConfigDeferredProxy(remoteConfigDeferred), crashlyticsWorkers);
        firebaseApp.getOptions();
        String applicationId = firebaseApp.getOptions().getApplicationId();
        // getResourcesIdentifier returns 0 for a missing resource, so the legacy build ID name is
        // tried next; if both are 0, the mapping ID stays null.
        int mappingFileIdRes = CommonUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (mappingFileIdRes == 0) {
            mappingFileIdRes = CommonUtils.getResourcesIdentifier(context, "com.crashlytics.android.build_id", "string");
        }
        String mappingFileId = mappingFileIdRes != 0 ? context.getResources().getString(mappingFileIdRes) : null;
        ArrayList arrayList = new ArrayList();
        int libsRes = CommonUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
        int archsRes = CommonUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
        int buildIdsRes = CommonUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
        // All three native build ID arrays must exist; if any lookup gives 0, only a debug line
        // with the three identifiers is logged, and the list stays empty.
        if (libsRes == 0 || archsRes == 0 || buildIdsRes == 0) {
            logger.d(String.format("Could not find resources: %d %d %d", Integer.valueOf(libsRes), Integer.valueOf(archsRes), Integer.valueOf(buildIdsRes)), null);
        } else {
            String[] libs = context.getResources().getStringArray(libsRes);
            String[] archs = context.getResources().getStringArray(archsRes);
            String[] buildIds = context.getResources().getStringArray(buildIdsRes);
            // The arrays are parallel, with entry i of each describing one library; lengths of 3,
            // 3 and 2 add nothing, so mismatched triples are never built.
            if (libs.length != buildIds.length || archs.length != buildIds.length) {
                logger.d(String.format("Lengths did not match: %d %d %d", Integer.valueOf(libs.length), Integer.valueOf(archs.length), Integer.valueOf(buildIds.length)), null);
            } else {
                for (int i = 0; i < buildIds.length; i++) {
                    arrayList.add(new BuildIdInfo(libs[i], archs[i], buildIds[i]));
                }
            }
        }
        logger.d("Mapping file ID is: " + mappingFileId, null);
        // Logs each collected library, architecture and build ID at debug level; the loop does
        // nothing when the list is empty.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BuildIdInfo buildIdInfo = (BuildIdInfo) it.next();
            logger.d(CommonHelper.newBuilderTwo("Build id for ", buildIdInfo.getLibraryName()).append(" on ").append(buildIdInfo.getArch()).append(": ").append(buildIdInfo.getBuildId()).toString(), null);
        }
        DevelopmentPlatformProvider developmentPlatformProvider = new DevelopmentPlatformProvider(context);
        FirebaseCrashlytics firebaseCrashlytics = null;
        try {
            String packageName2 = context.getPackageName();
            String installerPackageName = idManager.getInstallerPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName2, 0);
            // On API 28 and later the long version code is used, which keeps its high 32 bits;
            // earlier platforms only have the int field.
            String versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
            String versionName = packageInfo.versionName;
            // A missing version name is reported as 0.0 rather than null.
            if (versionName == null) {
                versionName = "0.0";
            }
            AppData appData = new AppData(applicationId, mappingFileId, arrayList, installerPackageName, packageName2, versionCode, versionName, developmentPlatformProvider);
            logger.e("Installer package name is: " + installerPackageName);
            SettingsController settingsController = SettingsController.create(context, applicationId, idManager, new HttpRequestFactory(), versionCode, versionName, fileStore, dataCollectionArbiter);
            // Settings load asynchronously on the workers; a failure only reaches the listener on
            // the Lightweight executor and does not stop the steps below.
            settingsController.loadSettingsData(crashlyticsWorkers).addOnFailureListener(executorService3, new TextPropertyFetcher(29));
            // Only when onPreExecute returns true is the task that applies settings queued on the
            // common worker.
            if (crashlyticsCore.onPreExecute(appData, settingsController)) {
                crashlyticsWorkers.common.submit(new SettingsApplyRunnable(crashlyticsCore, settingsController, 0));
            }
            // The instance is fetched only on the successful path; a package lookup failure skips
            // this line.
            firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        } catch (PackageManager.NameNotFoundException e) {
            // The error is logged, not rethrown, so the method still reaches the timing check and
            // returns null.
            logger.e("Error retrieving app package info.", e);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Logs only when setup took more than 16 ms: a run of 25 ms is logged, one of 10 ms is
        // not.
        if (elapsed > 16) {
            logger.d(Helpers.concatLong("Initializing Crashlytics blocked main for ", " ms", elapsed), null);
        }
        return firebaseCrashlytics;
    }

    /**
     * Kind 25 takes a Name, kind 26 a Table and every other kind an AreaReference as the pivot
     * source.
     */
    // org.apache.poi.xssf.usermodel.XSSFPivotTable.PivotTableReferenceConfigurator
    public void configureReference(CTWorksheetSource cTWorksheetSource) {
        // Names and tables are stored through setName, and plain areas through setRef.
        switch (this.kind) {
            case 25:
                cTWorksheetSource.setName(((Name) this.target).getNameName());
                return;
            case 26:
                cTWorksheetSource.setName(((Table) this.target).getName());
                return;
            default:
                // getCellRefParts returns the sheet, row and column parts, and the reference is
                // built from the column and row of each corner, dropping the sheet; an area from
                // B2 to D10 becomes B2:D10.
                String[] firstCell = ((AreaReference) this.target).getFirstCell().getCellRefParts(); String[] lastCell = ((AreaReference) this.target).getLastCell().getCellRefParts(); cTWorksheetSource.setRef(firstCell[2] + firstCell[1] + ':' + lastCell[2] + lastCell[1]);
                return;
        }
    }

    @Override // org.apache.poi.xslf.model.ParagraphPropertyFetcher.ParaPropFetcher
    public void fetch(CTTextParagraphProperties cTTextParagraphProperties, Consumer consumer) {
        switch (this.kind) {
            case 19:
                // Kind 19 resolves the bullet color against the theme of the sheet that owns the
                // paragraph's shape, and reports nothing when the properties set no bullet color.
                XSLFSheet sheet = ((XSLFTextParagraph) this.target).getParentShape().getSheet(); if (cTTextParagraphProperties.isSetBuClr()) { consumer.accept(new XSLFColor(cTTextParagraphProperties.getBuClr(), sheet.getTheme(), null, sheet).getColor()); }
                return;
            default:
                // The target function chooses a spacing element from the properties. A percentage
                // is scaled from thousandths, so a parsed 150000 gives 150.0, and point spacing in
                // hundredths is negated, so 1200 gives -12.0. A null element, or one with neither
                // form, reports nothing.
                CTTextSpacing spc = (CTTextSpacing) ((Supplier) ((Function) this.target).apply(cTTextParagraphProperties)).get(); if (spc != null) { if (spc.isSetSpcPct()) { consumer.accept(POIXMLUnits.parsePercent(spc.getSpcPct().xgetVal()) * 0.001); } else if (spc.isSetSpcPts()) { consumer.accept(-spc.getSpcPts().getVal() * 0.01); } }
                return;
        }
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public Object get() {
        // Kinds 10, 12 and 13 and the default each call get on a commons-io builder held as
        // target, so that builder must be fully configured before this supplier runs.
        switch (this.kind) {
            case 10:
                return ((CharSequenceInputStream.Builder) this.target).get();
            case 11:
                throw new UnsupportedOperationException("commons-io internal: SequenceReader's supplier calls the private nextReader()");
            case 12:
                return ((UncheckedBufferedReader.Builder) this.target).get();
            case 13:
                return ((UncheckedFilterInputStream.Builder) this.target).get();
            default:
                return ((UncheckedFilterReader.Builder) this.target).get();
        }
    }

    @Override // org.apache.poi.sl.usermodel.FillStyle
    public PaintStyle getPaint() {
        // The fill style is read from the shape on every call, so a later change to the shape's
        // fill shows up on the next call.
        return ((XSLFSimpleShape) this.target).getFillStyle().getPaint();
    }

    @Override // com.example.cash_book.extraclass.CalculatorBottomSheetUtil.OnCalculatorResultListener
    public void onResult(BigDecimal bigDecimal) {
        // Kind 4 fills the add-entry amount field, and every other kind fills the edit-entry
        // field; toPlainString avoids scientific notation, so 1E+3 is shown as 1000.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                Add_MinusEntry_Activity add_MinusEntry_Activity = (Add_MinusEntry_Activity) obj;
                add_MinusEntry_Activity.getClass();
                Log.d("CALC_RESULT", "Result: " + bigDecimal);
                add_MinusEntry_Activity.amountInput.setText(bigDecimal.toPlainString());
                return;
            default:
                EditEntry_Activity editEntry_Activity = (EditEntry_Activity) obj;
                editEntry_Activity.getClass();
                Log.d("CALC_RESULT", "Result: " + bigDecimal);
                editEntry_Activity.amountField.setText(bigDecimal.toPlainString());
                return;
        }
    }

    @Override // com.example.cash_book.adapter.ItemAdapterWithRadioBox.OnTypeSelectedListener
    public void onPositionSelected(int i) {
        NumberFormatActivity numberFormatActivity = (NumberFormatActivity) this.target;
        // The selected position is stored as-is, before the preview is refreshed.
        SharedPrefsManager.setNumberFormat(numberFormatActivity, i);
        TextView textView = numberFormatActivity.previewText;
        // The preview view may be null; then only the stored setting and the flag change.
        if (textView != null) {
            textView.setText(GlobalHer.formatStoredAmount(numberFormatActivity, "123456789.0001"));
        }
        // Sets the shared static flag to "1" after every selection, including a reselection of the
        // current position.
        Preference.Globaladd = "1";
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // The callback's argument must be an ActivityResult; any other type fails this cast.
        ActivityResult activityResult = (ActivityResult) result;
        Setting_Activity setting_Activity = (Setting_Activity) this.target;
        setting_Activity.getClass();
        // Any result code other than RESULT_OK, including a cancel, does nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            setting_Activity.refreshAfterCallSwitch();
        }
    }

    /**
     * Mirrors touch exploration: the search bar is focusable in touch mode while exploration is on
     * and stops being so when it turns off.
     */
    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public void onTouchExplorationStateChanged(boolean z) {
        ((SearchBar) this.target).setFocusableInTouchMode(z);
    }

    /**
     * For example, a target that accepts empty strings makes this predicate reject them.
     */
    @Override // org.apache.commons.io.function.IOPredicate
    public boolean test(Object value) throws IOException {
        // Ignores kind and returns the negation of the target predicate.
        return !((IOPredicate) this.target).test(value);
    }

    // org.apache.poi.xssf.streaming.SXSSFWorkbook.ISheetInjector
    public void writeSheetData(OutputStream outputStream) throws IOException {
        // Kind 22 streams the deferred sheet's rows straight to the output; other kinds copy the
        // worksheet XML the streaming sheet has already produced.
        switch (this.kind) {
            case 22:
                ((DeferredSXSSFSheet) this.target).writeRows(outputStream);
                return;
            default:
                // try-with-resources closes the worksheet input even when the copy throws; the
                // output stream stays open for the caller.
                try (InputStream xis = ((SXSSFSheet) this.target).getWorksheetXMLInputStream()) { IOUtils.copy(xis, outputStream); }
                return;
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        // Both branches differ only in which manager supplies the activity and which
        // dismiss-listener kind, 1 or 2, is passed; the consent form is loaded and shown only if
        // the SDK reports that one is required.
        switch (this.kind) {
            case 16:
                NetworkManager networkManager = (NetworkManager) this.target;
                networkManager.getClass();
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(networkManager.activity, new ConsentFormDismissListener(networkManager, 1));
                return;
            default:
                NetworkManagerMain networkManagerMain = (NetworkManagerMain) this.target;
                networkManagerMain.getClass();
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(networkManagerMain.activity, new ConsentFormDismissListener(networkManagerMain, 2));
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        // Passes the target and the App Set ID info it received to a static helper on the target's
        // class.
        AndroidPlatform.b((AndroidPlatform) this.target, (AppSetIdInfo) result);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        switch (this.kind) {
            case 28:
                throw new UnsupportedOperationException("firebase-crashlytics internal: the proxy's deferred handler (lambda$new$0) sets the private availableNativeComponent");
            default:
                // Runs once the deferred remote-config component becomes available; it subscribes
                // the listener to rollout state under the "firebase" namespace, then logs at debug
                // level.
                CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) this.target;
                ((FirebaseRemoteConfigInterop) provider.get()).registerRolloutsStateSubscriber("firebase", crashlyticsRemoteConfigListener);
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber", null);
                return;
        }
    }
}
