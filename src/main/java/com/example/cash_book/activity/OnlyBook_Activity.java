package com.example.cash_book.activity;

import app.zennovan.LongValueExtractor;
import app.util.CommonUtils;
import app.common.CommonHelper;
import app.tasks2.ActionRunnable;
import app.clicks.OnlyBookUpdateCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.adapter.NestedAdapter;
import com.example.cash_book.adapter.Only_Adapter;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.addataplace.otherd.api.FeedBackDialog;
import com.example.cash_book.addataplace.otherd.api.NetworkManager;
import com.example.cash_book.callingScreen.AllUsed;
import com.example.cash_book.callingScreen.AskPermission;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.extraclass.ReportGenrate;
import com.example.cash_book.filterdata.DataNavigator;
import com.example.cash_book.filterdata.FilterUtils;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.note.NoteDefaultDataStore;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.PermissionCheck;
import com.example.cash_book.other.SharedPrefsManager;
import com.example.cash_book.utils.CashCalculatorUtils;
import com.google.gson.Gson;

import java.io.File;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements NetworkManager.OnAdReadyListener so the shared NetworkManager can report through
 * onAdReady that ad components are loaded; onCreate registers this activity as that listener only
 * on the splash path.
 */
public class OnlyBook_Activity extends BaseActivity
        implements NetworkManager.OnAdReadyListener {

    // Activity constants
    public static final int   DEFAULT_POS     = 0;

    // =========================
    // VIEWS (UI COMPONENTS)
    // =========================
    public LinearLayout adsLayout;
    public FrameLayout nativeAdLayout;

    public ImageView backButton, settingsButton, btnMore, redDotView, bookIcon;
    /**
     * Summary labels; setTotalIn, setTotalOut and setNetBalance write them as the currency symbol,
     * a space, then the amount.
     */
    public TextView titleText,totalInText, totalOutText,netBalanceText,dateText, entryCountText;
    public ImageView lottieView;
    public TextView filterMenuButton;

    public ConstraintLayout subscriptionLayout;
    public TextView subscriptionText;

    public LinearLayout cashInLayout, cashOutLayout, newBookLayout,appBarLayout,subscriptionButton,addBookButton,cashInOutLayout,loadingLayout;
    public LinearLayout addBookLayout;

    public ImageView pdfButton, searchButton, calendarViewButton,previousButton, nextButton;

    public RecyclerView recyclerView;
    public ProgressBar entryProgress;

    /**
     * Created by the first showEntries call that has a non-empty list; after that, new lists reach
     * it through an ActionRunnable with kind 9 posted to the RecyclerView.
     */
    public NestedAdapter nestedAdapter;

    /**
     * showBackupProgress reuses this dialog while it is showing and replaces it otherwise;
     * dismissProgress is the only place that closes it.
     */
    public AlertDialog progressDialog; // generic borderless progress dialog (use for all backup/export progress)

    // =========================
    // VARIABLES
    // =========================
    public ArrayList<Entry_Model> allEntries = new ArrayList<>();
    /**
     * The list on screen, which search, the calendar button, both exports and the count label
     * read. LoadDataTaskForFilter swaps in its computed list, and showEntries may reverse it in
     * place to match the sort setting.
     */
    public ArrayList<Entry_Model> entries = new ArrayList<>();
    public Only_Adapter bookAdapter;
    /**
     * loadFilteredEntries returns at once while this list is empty.
     */
    public ArrayList<Entry_Model> filterEntries = new ArrayList<>();

    public DBHandler dbHandler;

    public String businessName = "", bookName = "";

    /**
     * Replaced with a fresh instance for the current moment by refreshDateTime.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Read from the "askLock" extra in onCreate. True picks the launch path (update prompt,
     * permissions, network receiver, backup card, double-back exit); false picks the back-button
     * path.
     */
    public boolean openFromSplash = false;

    /**
     * Set only on the non-splash path, from the "curBookPos" extra, with 0 as the default.
     */
    public int curBookPos = 0;

    /**
     * Time of the last back press that showed the exit toast. Because it starts at 0, 0 + 2000 is
     * never later than the current clock, so the first press on the splash path always shows the
     * toast unless the exit ad is on.
     */
    public long lastBackPressTime=0;
    public String timeText;
    public SimpleDateFormat dateFormat;

    public ActivityResultLauncher intentSenderLauncher;
    /**
     * Amount strings as last shown, without the currency symbol. exportPdf and exportXls copy
     * these so the report totals match the screen.
     */
    public String totalInValue = "";
    public String netBalanceValue = "";
    public String totalOutValue = "";
    public long retryDelayMillis = 1000;
    @Override
    public final void onBackPressed() {
        // A screen that did not come from the splash just closes; only the splash path uses the
        // exit ad or the double-press rule.
        if (!this.openFromSplash) {
            finish();
        } else if (MethodUtils.getInstance().shouldShowExitAd()) {
            GlobalHer.showExitDialog(this);
        } else if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish();
            finishAffinity();
        } else {
            Toast.makeText(this, getResources().getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = System.currentTimeMillis();
        }
    }

    /**
     * showAds sets bannerLoaded and nativeLoaded to true before it starts a request, and sets
     * adsRequested on entry, so each flag blocks a repeat request; onCreate resets all three to
     * false.
     */
    public boolean bannerLoaded = false;
    public boolean nativeLoaded = false;
    public boolean adsRequested = false;
    /**
     * Receives the result of the system overlay-permission screen opened by showPermissionDialog
     * and by the call-permission sheet in checkOverlayPermission.
     */
    public final ActivityResultLauncher overlayLauncher;
    /**
     * Becomes true once showFeedbackThenAds hands over to FeedBackDialog, so the feedback check
     * runs at most once per activity instance.
     */
    public boolean feedbackShown = false;

    public boolean feedbackPending = false;

    /**
     * Launcher whose results are handled by OnlyBookLoginResultHandler with this activity.
     */
    public final ActivityResultLauncher loginLauncher;

    /**
     * Both launchers are registered in the constructor, before the activity reaches STARTED;
     * registerForActivityResult throws IllegalStateException if called at or after that state.
     */
    public OnlyBook_Activity() {
        loginLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new OnlyBookLoginResultHandler(this));
        // This OnlyBookUpdateCallback is built with 0; the one registered in onCreate for the
        // update flow is built with 1.
        overlayLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new OnlyBookUpdateCallback(this, 0));
    }

    /**
     * Explains the overlay permission and offers to open its settings page; Cancel only closes the
     * dialog, so nothing else happens on refusal.
     */
    public static void showPermissionDialog(OnlyBook_Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        TextView btnOk = view.findViewById(R.id.btnOk);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        // A fully transparent window background lets the inflated layout's own shape show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            // Opens the system "display over other apps" page for this package; the outcome comes
            // back through overlayLauncher.
            activity.overlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Resets the shared calendar to now and rebuilds dateFormat and timeText. The filter listeners
     * call it before recomputing, so the period that counts as current matches the moment of the
     * change.
     */
    public static void refreshDateTime(OnlyBook_Activity activity) {
        activity.calendar = Calendar.getInstance();
        activity.dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        // timeText uses the device locale, while dateFormat is pinned to Locale.US, so its month
        // abbreviations stay English.
        activity.timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(activity.calendar.getTime());
    }

    public final void showBackupProgress() {
        // an already visible progress dialog is reused
        if(progressDialog!=null && progressDialog.isShowing()){
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_progress_backup,  null);
        builder.setView(view);
        // Not cancelable, so Back cannot close it; it stays up until dismissProgress runs.
        builder.setCancelable(false);
        TextView msg = view.findViewById(R.id.tvHeading);
        // The heading view is hidden, so only the layout's progress content is visible.
        msg.setVisibility(View.GONE);
        progressDialog = builder.create();
        CommonHelper.setWindowColor(progressDialog.getWindow(),0);
        progressDialog.show();
    }

    /**
     * Does nothing until onAdReady has set adsReady. After the first real call, the adsRequested
     * guard in showAds turns every further call into a no-op.
     */
    public final void showAdsWhenReady() {
        if (!adsReady) return;
        showAdsWhenReady = true;
        showAds();
    }

    public boolean adsReady        = false;

    public boolean showAdsWhenReady = false;

    /** Called by NetworkManager when ad components have loaded in background. */
    @Override
    public final void onAdReady() {
        Log.e("@TAG_Fe"," -ONB-"+"onAdReady-=="+MyApplication.sessionCounter);
        // A callback that arrives after the activity is destroyed is dropped before any view work.
        if (isDestroyed()) return;
        // runOnUiThread runs the block immediately when already on the UI thread and posts it
        // otherwise, so the flag and view changes happen on the UI thread.
        runOnUiThread(() -> {
            adsReady = true;
            showAdsWhenReady();
            // From the tenth session on, the feedback flow starts too. showAds has already run
            // just above, so the showAdsWhenReady call inside that flow returns at once.
            if(MyApplication.sessionCounter >= 10){
                showFeedbackThenAds();
            }
        });
    }
    /**
     * Called from onAdReady and onOverlayGranted; a second call after the first hand-off returns
     * at the feedbackShown check.
     */
    public final void showFeedbackThenAds() {
        // When the list is null or empty, the feedback dialog is skipped and ads are shown
        // straight away. Otherwise checkAndShow decides, and ads wait for its answer.
        if (feedbackShown) return;
        ArrayList<Entry_Model> entryList=entries;
        if(entryList==null){
            showAdsWhenReady();
            return;
        }
        if(entryList.isEmpty()){
            showAdsWhenReady();
            return;
        }
        // Set before checkAndShow, so a call made while the dialog is still deciding returns at
        // the top and does not open a second check.
        feedbackShown = true;
        FeedBackDialog.getInstance().checkAndShow(this, new OnlyBook_Activity$64(this));
    }

    // =========================
    // ACTIVITY LIFECYCLE
    // =========================
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Preference(this).setFirstTime();
        // The flags start false so showAds requests ads once for this instance.
        bannerLoaded = false;
        nativeLoaded = false;
        adsRequested = false;
        setContentView(R.layout.activity_only_book1);
        // Registered here, still before the activity is STARTED; the result goes to
        // OnlyBookUpdateCallback built with 1, and GlobalHer.startAppUpdate uses it below.
        intentSenderLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new OnlyBookUpdateCallback(this, 1));

        Log.d("#ACT", "-only-" +"on creat-");
        Log.d("@TAGgoNext", "-only-" +"on creat-");

        Bundle bundle = getIntent().getExtras();
        // getBoolean returns false when "askLock" is absent, which selects the non-splash path.
        openFromSplash = bundle.getBoolean("askLock",false);
        Log.d("#ACT", "-only-" +"actOpenFromSplash-"+openFromSplash);

        if(openFromSplash) {
            if (MyApplication.getInstance().shouldShowUpdateCheck()) {
                GlobalHer.startAppUpdate(this, intentSenderLauncher);
            }

            // A non-empty removal URL in the ad data brings up the blocking update dialog; an
            // empty URL skips it.
            if(!MyApplication.getInstance().getAdData().getOnAppRemoveUrl().isEmpty()){
                // Built at most once per instance and kept in updateDialog; onDestroy dismisses it
                // if it is still up.
                if (updateDialog == null) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                    View view2 = LayoutInflater.from(this).inflate(R.layout.z_dialog_update, null);
                    builder2.setView(view2);
                    // Not cancelable, so only Cancel closes it; OK hands off without dismissing.
                    builder2.setCancelable(false);
                    updateDialog = builder2.create();

                    final View btnOk = view2.findViewById(R.id.btnOk);
                    final View btnCancel = view2.findViewById(R.id.btnCancel);
                    TextView tvHeading = view2.findViewById(R.id.tvHeading);
                    tvHeading.setText(getString(R.string.update_info));
                    updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    btnCancel.setOnClickListener(v -> {
                        // Cancel clears GlobalHer.updateDialogShownThisSession before closing.
                        GlobalHer.updateDialogShownThisSession = false;
                        updateDialog.dismiss();
                    });
                    btnOk.setOnClickListener(v -> {
                        // OK leaves the dialog showing and passes this activity to
                        // onAppRemoveUrlFreeOpenUrl.
                        MyApplication.getInstance().onAppRemoveUrlFreeOpenUrl(this);
                    });
                }
                if (!updateDialog.isShowing()) updateDialog.show();
            }
        }

        // Bound here for early use and looked up again in showAds.
        nativeAdLayout = findViewById(R.id.flNativeSmall);

        ConstraintLayout cvLockScreen = findViewById(R.id.cvLock);
        backupCard = findViewById(R.id.cdForBackup);
        skipButton = findViewById(R.id.btnSkip);
        enableButton= findViewById(R.id.btnEnable);
        cashInOutLayout= findViewById(R.id.llCashInOut);
        backButton =findViewById(R.id.btnBack);

        bookIcon =findViewById(R.id.bookIv);
         recyclerView = findViewById(R.id.recycaler);
        titleText = findViewById(R.id.bookname);

       totalInText = findViewById(R.id.totalin);
        totalOutText = findViewById(R.id.totalout);
        cashInLayout  = findViewById(R.id.cashin);
        cashOutLayout= findViewById(R.id.cashout);

        netBalanceText = findViewById(R.id.netbalance);
        LinearLayout noDataLayout = findViewById(R.id.nodata);
        loadingLayout  = findViewById(R.id.llLottie);
        lottieView = findViewById(R.id.animationView);
        btnMore = findViewById(R.id.btnMore);
        settingsButton =findViewById(R.id.btnSettings);
        pdfButton =findViewById(R.id.pdf);
        ConstraintLayout newSection = findViewById(R.id.llnew);
        addBookLayout  = findViewById(R.id.booknew);
        addBookButton = findViewById(R.id.addbook);
        newBookLayout = findViewById(R.id.newbook);
        ConstraintLayout cvEntryCount = findViewById(R.id.cvCount);
        searchButton = findViewById(R.id.btnSearch);
        entryCountText = findViewById(R.id.tvCountEntery);
        ConstraintLayout cvFilterDateView = findViewById(R.id.cvFilterDateView);
        previousButton= findViewById(R.id.btnPrevious);
        dateText = findViewById(R.id.tvDate);
      nextButton= findViewById(R.id.btnNext);
        filterMenuButton = findViewById(R.id.btnFilterMenu);
        subscriptionLayout = findViewById(R.id.cvSubscription);
      appBarLayout= findViewById(R.id.llAppBar);
      subscriptionText= findViewById(R.id.btnSubscriptionTv);
      subscriptionButton= findViewById(R.id.btnSubscription);
       calendarViewButton= findViewById(R.id.btnCalenderView);
       redDotView= findViewById(R.id.ivRedDot);
        entryProgress= findViewById(R.id.pbEntry);

         // Tapping the label only re-runs updateSubscriptionView, which can hide the card but
         // never shows it.
         subscriptionText.setOnClickListener(v -> { updateSubscriptionView(); });
        subscriptionButton.setOnClickListener(v -> { TrialManager.getInstance(this).showPlanScreen(); });
        // The interstitial request starts first; the book sheet opens right after, without waiting
        // for the ad callback.
        newBookLayout.setOnClickListener(v -> { showAppOenIner(); addNewBookBottomSheet(); });
        // An empty book takes its first entry here; $5 / $6 check that the book exists.
        cashInLayout.setOnClickListener(new OnlyBook_Activity$5(this));
        cashOutLayout.setOnClickListener(new OnlyBook_Activity$6(this));
        // Search needs at least one loaded entry; an empty or null list shows the "create book /
        // add data" toast.
        searchButton.setOnClickListener(v -> {
            if (entries != null && !entries.isEmpty()) {
                openBottomSheetMultipleFilterDialog();
            } else {
                Toast.makeText(this,R.string.create_book_add_data,Toast.LENGTH_SHORT).show();
            }

        });
        // The overflow menu (rename, delete, sort, settings, reports ...), as MainActivity's btnMore;
        // the export choice is the pdf button's ($9 -> $49).
        btnMore.setOnClickListener(new OnlyBook_Activity$8(this));

        pdfButton.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT <= 28) {
                // below Q – require runtime permission
                checkStoragePermission(() -> {
                    // Both branches make sure the report folder exists before the format sheet
                    // opens, and both pass GlobalHer.pdfReportDir.
                    GlobalHer.ensurePdfReportDir();
                    pdfReportOpenBottomDialog(GlobalHer.pdfReportDir);
                });
            } else {
                // API 29+ – always allowed, no dialog needed
                GlobalHer.ensurePdfReportDir();
                pdfReportOpenBottomDialog(GlobalHer.pdfReportDir);
            }
        });

        // The add-book sheet of the empty state.
        addBookButton.setOnClickListener(new OnlyBook_Activity$10(this));
        settingsButton.setOnClickListener(new OnlyBook_Activity$11(this));

        // Same guard as search; with data, the click is forwarded to OnlyBook_Activity$12 with the
        // tapped view.
        calendarViewButton.setOnClickListener(view -> {
            if (entries != null && !entries.isEmpty()) {
                new OnlyBook_Activity$12(this).onClick(view);
            } else {
                Toast.makeText(this,R.string.create_book_add_data,Toast.LENGTH_SHORT).show();
            }
        });
        filterMenuButton.setOnClickListener(v -> {
            // A new ShowFilterMenuAction is built on every tap and anchored to the filter button.
            ShowFilterMenuAction showFilterMenuAction = new ShowFilterMenuAction(
                    OnlyBook_Activity.this, filterMenuButton);

            showFilterMenuAction.setOnFilterChangeListener(new ShowFilterMenuAction.OnFilterChangeListener() {
                @Override
                public void onFilterChanged(boolean isUpdate) {
                    refreshDateTime(OnlyBook_Activity.this);
                    // When isUpdate is true, the book is reloaded from the database through
                    // loadEntries; otherwise the cached allEntries are recomputed with flag 1.
                    if (isUpdate) {
                        loadEntries();
                    } else {
                        new LoadDataTaskForFilter().execute(1);
                    }
                }

                @Override
                public void onFilterDataChange() {
                    // A change to the filter data always recomputes from the cached list; no
                    // database read happens here.
                    refreshDateTime(OnlyBook_Activity.this);
                    new LoadDataTaskForFilter().execute(1);
                }
            });

            showFilterMenuAction.filterMenu(v);
        });
        previousButton.setOnClickListener(v -> {
            // Previous runs flag 3 and Next runs flag 2. dataNavigator stays null until
            // computeFilteredMap has run a non-"ALL_FIL" filter, so taps before that do nothing.
            if (dataNavigator != null) { new LoadDataTaskForFilter().execute(3); }
        });
        nextButton.setOnClickListener(v -> {
            if (dataNavigator != null) { new LoadDataTaskForFilter().execute(2); }
        });
       // Restores the last chosen filter, with "ALL_FIL" when none was saved; NewGlobe.allFilter
       // is static and read by every filter method here.
       NewGlobe.allFilter = SharedPrefsManager.getPrefs(this).getString("KEY_LAST_FILTER", "ALL_FIL");
        // Labels are set before loading, so the filter button already shows the restored choice
        // while entries load.
        updateFilterLabels();
        updateSubscriptionView();

        businessName = new Preference(this).getCurrentBusinessName();
        // The DB handler exists before loadEntries starts the background load.
        dbHandler = new DBHandler(this);

        // An empty book name means no book yet; updateBookVisibility then shows the add-book
        // state.
        bookName = new Preference(this).isBookName();
        Log.d("#SET#SET#", "-only-" +"isBookName- =" +bookName);
        setBookTitle(bookName);

        // The load starts on both paths, before any permission or ad work.
        loadEntries();
      if(openFromSplash){
            // The NetworkManager singleton is created on demand and this activity becomes its
            // ad-ready listener.
            if (NetworkManager.instance == null) {
                NetworkManager.instance = new NetworkManager(this);
            }
            NetworkManager.instance.adReadyListener = this;
            // OnlyBook_Activity$57 is what runs once the notification permission question is
            // settled.
            PERCHECK afterPermissions = new OnlyBook_Activity$57(this);
            String[] notificationPermissions;
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that the array is
            // empty, missing stays empty, and afterPermissions runs at once.
            if (Build.VERSION.SDK_INT >= 33) {
                notificationPermissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
            } else {
                notificationPermissions = new String[0];
            }
            ArrayList<String> missingPermissions = new ArrayList<>();
            int length = notificationPermissions.length;
            for (int i = 0; i < length; i++) {
                String permission = notificationPermissions[i];
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so
                // any other value marks it missing.
                if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                    missingPermissions.add(permission);
                }
            }
            if (missingPermissions.isEmpty()) {
                afterPermissions.onAllowed();
            } else {
                // The whole array is requested, not just the missing part; OnlyBook_Activity$41
                // gets the outcome along with afterPermissions.
                PermissionCheck.requestPermissions(this, notificationPermissions, getActivityResultRegistry(),
                        new OnlyBook_Activity$41(this, afterPermissions));
            }
      }else {
            // Non-splash path: the book position comes from the extras and ads are requested right
            // away.
            curBookPos = bundle.getInt("curBookPos", 0);
            showAds();
      }
            // The splash path wires the backup card buttons and swaps the back button for the book
            // icon.
            if(openFromSplash){
                enableButton.setOnClickListener(v-> {
                    openBottomSheetDialog();
                });
                skipButton.setOnClickListener(v-> {
                    // Skip records the choice through setShowEnableBackup and hides the card
                    // immediately.
                    new Preference(this).setShowEnableBackup();
                    backupCard.setVisibility(View.GONE);
                });
                bookIcon.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                // Insert default "Turn On Backup" note on first launch to direct new users to Backup & Restore
                if (!getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE).getBoolean("KEY_Default_Note_added",false)) {
                    NoteDefaultDataStore.insertDefaultNote(this);
                }
            }
             else {
                // Only the non-splash screen shows a back button, handled by OnlyBook_Activity$1.
                backButton.setOnClickListener(new OnlyBook_Activity$1(this));
                bookIcon.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            }

        // extract country code
        String deviceCountryCode = CashCalculatorUtils.INSTANCE.getDeviceCountryCode(this);
        // The device country code is only logged here.
        AllUsed.INSTANCE.setLog("#CASH","==deviceCountryCode=" + deviceCountryCode);
    }

  public final void showAds(){
        // Only the first call does anything; the flag is set before any view lookup, so even a
        // call that lands in the ads-off branch blocks later ones.
        if(adsRequested){
            return;
        }
        adsRequested = true;
        nativeAdLayout = findViewById(R.id.flNativeSmall);
        adsLayout = findViewById(R.id.linearLayout11);
        final RelativeLayout bannerContainer = findViewById(R.id.rv4);
        // The ad-data value picks the layout: 1 shows a banner, 2 a small native ad, and any other
        // value (including the 0 that getMainActivityValue returns on error) hides both
        // containers.
        if(getMainActivityValue()==1) {
            Log.d("@SHOWADS", "--show-Banner-book-" + bannerLoaded);
            if (bannerContainer != null) {
                bannerContainer.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.VISIBLE);
                nativeAdLayout.setVisibility(View.GONE);
                if (!bannerLoaded) {
                    // The flag is set before the request starts, so a failed load is not retried
                    // from this branch.
                    bannerLoaded = true;
                    MixAllLoad.getInstance().showBanner(this, bannerContainer,
                            MyApplication.getInstance().getAdData().getBannerAdType(), new OnBannerLoadListener() {
                                @Override
                                public void onBannerLoaded() {
                                    bannerLoaded = true;
                                }
                                @Override
                                public void onBannerFailed(String reason) {
                                }
                                @Override
                                public void onNativeBannerFailed(String reason) {
                                }
                            });

                }
            }
        }else if(getMainActivityValue()==2) {
            Log.d("@SHOWADS", "--show-nat-book-" + nativeLoaded);
            // In this branch the banner container is hidden and the native frame shown inside the
            // same ads layout.
            bannerContainer.setVisibility(View.GONE);
            nativeAdLayout.setVisibility(View.VISIBLE);
            adsLayout.setVisibility(View.VISIBLE);
            if (!nativeLoaded) {
                nativeLoaded = true;

                MixAllLoad.getInstance().showNativeBanner(this, nativeAdLayout,
                        MyApplication.getInstance().getAdData().getSmallNativeAdType(), 103,
                        new NativeFrameListener() {
                            @Override public void onSmallLoaded()  { nativeLoaded = true; }
                            @Override public void onMediumLoaded() {
                            }
                            @Override
                            public void onNativeBannerFailed(String errorMessage) {
                            }
                        });
            }
        }else {
            Log.d("@SHOWADS", "--checkScreenAds-ads-off-" + getMainActivityValue());
            bannerContainer.setVisibility(View.GONE);
            nativeAdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Any exception while reading the ad data, for example when it is not yet available, yields 0,
     * which showAds treats as ads off.
     */
    public static int getMainActivityValue() {
        try { return MyApplication.getInstance().getAdData().getMainActivity(); }
        catch (Exception e) { return 0; }
    }

    public AlertDialog updateDialog;

    /**
     * Wired only on the splash path in onCreate; updateBackupCard controls the card's visibility.
     */
    public LinearLayout skipButton, enableButton;
    public CardView backupCard;

    @Override
    public final void onDestroy() {
        // Both the instance field and the static DataNavigator.instance are cleared, so no
        // navigator reference outlives this activity through either field.
        dataNavigator=null;
        if(DataNavigator.instance!=null) {
            DataNavigator.instance = null;
        }

        // An update dialog that is still showing is dismissed here, during destroy.
        if(updateDialog!=null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        dismissProgress();
        // The banner tied to this activity is released before super.onDestroy.
        GBanner.getInstance().destroyBanner(this);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        CommonUtils.logIntMessage(keyCode, "---", "#KEY");
        // The hardware menu key is consumed so no options menu opens; every other key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU ) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void onOverlayGranted() {
        // Marks the overlay as granted, then starts the feedback-then-ads flow, which still
        // respects feedbackShown.
        feedbackPending = true;
        showFeedbackThenAds();
    }

    /** Asks for the call permission and the overlay permission, then continues with feedback and ads. */
    public final void checkOverlayPermission() {
        // Cases: with the call permission and the overlay both present, the flow continues at once
        // with no sheet. In every other case the call-permission sheet opens, and its callback
        // checks the overlay again, continuing on success or showing showPermissionDialog on
        // failure.
        boolean granted = AskPermission.hasCallPermissions(this);
        if (granted) {
            if (Settings.canDrawOverlays(this)) {
                onOverlayGranted();
                return;
            }
            AllUsed.openAskCallPermissionBottomSheetDialog(this, overlayLauncher, () -> {
                if (Settings.canDrawOverlays(this)) {
                    onOverlayGranted();
                } else {
                    showPermissionDialog(this);
                }
            });
            return;
        }
        AllUsed.openAskCallPermissionBottomSheetDialog(this, overlayLauncher, () -> {
            if (Settings.canDrawOverlays(this)) {
                onOverlayGranted();
            } else {
                showPermissionDialog(this);
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("#INT","==showAppOenIner=in main screen=onPause-call");
        // The exit dialog is closed whenever the screen pauses, so it cannot remain over another
        // screen.
        GlobalHer.dismissExitDialog();
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (redDotView != null) {
            // The red dot disappears only when both the calculator and the note list have been
            // opened; for example, with the calculator opened but not the notes, it stays visible.
            boolean hasCalculatorDoneCurrYear = SharedPrefsManager.getPrefs(this).getBoolean("KEY_CashCalculatorActivity_OPEN", false);
            boolean hasNoteDoneCurrYear = SharedPrefsManager.getPrefs(this).getBoolean("KEY_NoteListActivity_OPEN", false);
            if (hasCalculatorDoneCurrYear && hasNoteDoneCurrYear) {
                redDotView.setVisibility(View.GONE);
            } else {
                redDotView.setVisibility(View.VISIBLE);
            }
        }
        // "1" in Preference.Globaladd marks data changed on another screen. It is reset to ""
        // before reloading, so one change causes one reload.
        if (Preference.Globaladd.equals("1")) {
            Log.d("@TAG_Sp", "-only-" + "on_creat-onResume=");
            Preference.Globaladd = "";
            loadEntries();
        } else {
            // With no pending change, the adapter is just rebound and the date label refreshed,
            // with no database read.
            if (nestedAdapter != null) {
                nestedAdapter.notifyDataSetChanged();
            }
            updateDateLabel();
        }
        if (openFromSplash) {
            int businessInteger = new Preference(OnlyBook_Activity.this).getBusInteger();
            // On the splash path, a business integer of 0 sends the user to MainActivity with
            // askLock false and closes this screen.
            if (businessInteger == 0) {
                startActivity(new Intent(OnlyBook_Activity.this, MainActivity.class).putExtra("askLock", false));
                finish();
            }
        }
        // Both cards are re-evaluated on every resume, so settings changed elsewhere show up on
        // return.
        updateBackupCard();
        updateSubscriptionView();
    }

    @Override
    public final void onStart() {
        if (openFromSplash) {
            if (NetworkManager.instance == null) {
                NetworkManager.instance = new NetworkManager(this);
            }
            NetworkManager networkManager = NetworkManager.instance;
            // Any earlier registration is removed first, so the receiver is never registered
            // twice.
            if (networkManager.isRegistered) {
                networkManager.unregister();
            }
            try {
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is registered on the application context for connectivity changes,
                // and isRegistered becomes true only after registerReceiver returns; a failure is
                // reported and the screen carries on.
                networkManager.context.getApplicationContext().registerReceiver(networkManager.receiver, filter);
                networkManager.isRegistered = true;
            } catch (Exception e) {
                GlobalHer.reportException(e);
            }
        }

        // super.onStart runs after the receiver work, so it is in place before the activity is
        // visible.
        super.onStart();
    }

    @Override
    public final void onStop() {
        if (openFromSplash) {
            // Creates the singleton only so unregister can be called on it; this mirrors the
            // registration done in onStart.
            if (NetworkManager.instance == null) {
                NetworkManager.instance = new NetworkManager(this);
            }
            NetworkManager.instance.unregister();
        }
        Log.d("#ONSTOP", "===");
        super.onStop();
    }

    // =========================
    // DATA LOADING & UI DISPLAY
    // =========================
        public final void loadEntries() {
            // The list is hidden behind the progress bar, then ActionRunnable with kind 8 runs on
            // a new single-thread executor together with a Handler bound to the main looper, which
            // is how that runnable can reach the UI thread. Each call creates a new executor.
            try {
                recyclerView.setVisibility(View.GONE);
                entryProgress.setVisibility(View.VISIBLE);
                final Executor e = Executors.newSingleThreadExecutor();
                final Handler h = new Handler(Looper.getMainLooper());
                e.execute(new ActionRunnable(this, h,8));
            } catch (Exception e) {
                GlobalHer.reportException(e);
            }
        }

 /**
  * Returns a map with exactly the keys "filterEntryList", "inn", "out" and "ppast", computed over
  * the current period of the active filter. For a filter string that matches no branch, all four
  * values are null.
  */
 public final HashMap computeFilteredMap(ArrayList resetListData) {
        Map map = new HashMap<>();
        if (NewGlobe.allFilter.equals("ALL_FIL")) {
            // "ALL_FIL" totals the whole list and leaves dataNavigator untouched.
            map = computeTotals(resetListData);
        } else if (NewGlobe.allFilter.equals("DAILY_FIL")) {
            dataNavigator = DataNavigator.getInstance(this, resetListData);
            // Each period filter first moves the navigator back to today, so a recompute always
            // returns to the current day, week, month or year, even after arrow navigation.
            dataNavigator.currentDate = new Date();
            Date day = dataNavigator.currentDate;
            // A daily range uses the same date as start and end, so only that day's entries pass.
            map = computeTotals(FilterUtils.filterEntries(dataNavigator.entries, day, day));
        } else if (NewGlobe.allFilter.equals("WEEKLY_FIL")) {
            dataNavigator = DataNavigator.getInstance(this, resetListData);
            dataNavigator.currentDate = new Date();
            map = computeTotals(dataNavigator.getWeekEntries());
        } else if (NewGlobe.allFilter.equals("MONTHLY_FIL")) {
            dataNavigator = DataNavigator.getInstance(this, resetListData);
            dataNavigator.currentDate = new Date();
            map = computeTotals(dataNavigator.getMonthEntries());
        } else if (NewGlobe.allFilter.equals("YEARLY_FIL")) {
            dataNavigator = DataNavigator.getInstance(this, resetListData);
            dataNavigator.currentDate = new Date();
            map = computeTotals(dataNavigator.getYearEntries());
        } else if (NewGlobe.allFilter.equals("CUSTOM_FIL")) {
            dataNavigator = DataNavigator.getInstance(this, resetListData);
            // The custom range comes from customStartMillis and customEndMillis; while both are
            // still 0, the range starts and ends at the epoch.
            Date startDate = new Date(customStartMillis);
            Date endDate = new Date(customEndMillis);
            ArrayList<Entry_Model> nextEntries = FilterUtils.filterEntries(dataNavigator.entries, startDate, endDate);
            map = computeTotals(nextEntries);
        }
        // Create a new HashMap with only the required keys
        HashMap result = new HashMap<>();
        // Only the four known keys are copied into a fresh map; LoadDataTaskForFilter reads
        // exactly these.
        result.put("filterEntryList", map.get("filterEntryList"));
        result.put("inn", map.get("inn"));
        result.put("out", map.get("out"));
        result.put("ppast", map.get("ppast"));
        return result;
    }
     /**
      * Builds new Entry_Model copies that carry a running balance, plus the total in, total out
      * and final balance. The input list is not changed; an empty one gives an empty list and
      * three zeros.
      */
     public final HashMap computeTotals(ArrayList entrydataList) {
        HashMap map;

        if (entrydataList.isEmpty()) {
            Log.d("#SET", "getlistWitchCalculation: entrydataList is null or empty");
            // The empty case returns a fresh list, not the caller's, so the caller can replace its
            // own list safely.
            map = new HashMap<>();
            map.put("filterEntryList", new ArrayList<>());
            map.put("inn", BigDecimal.ZERO);
            map.put("out", BigDecimal.ZERO);
            map.put("ppast", BigDecimal.ZERO);
            return map;
        }

        // Create copy to preserve original list
        ArrayList<Entry_Model> entries = new ArrayList<>(entrydataList);

        // This local list shadows the field of the same name; the field is not changed by this
        // method.
        ArrayList<Entry_Model> filterEntries = new ArrayList<>();
        BigDecimal inn = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        BigDecimal pppast = BigDecimal.ZERO;

        // Sort by date-time (newest first)
        entries.sort(Comparator.comparingLong(new LongValueExtractor(7)));
        // The copy is sorted ascending by the key from LongValueExtractor(7) and then reversed, so
        // it runs from the largest key to the smallest.
        Collections.reverse(entries);

        // Calculate totals from oldest to newest (reverse loop)
        for (int i = entries.size() - 1; i >= 0; i--) {
            // Walking the index down from the end visits entries from the smallest key to the
            // largest, so filterEntries comes out smallest-key first. Example with keys 1 and 2:
            // key 1, +100 in, gives inn 100 and balance 100; key 2, 30 out, gives out 30 and
            // balance 70.
            Entry_Model entry = entries.get(i);
            Log.d("#entry", "=if==" + entry.getDate() + "===" + entry.getTime()
                    + "==getEnteramount=" + entry.getEnteramount());

            BigDecimal mlm = BigDecimal.ZERO;

            try {
                // A null or empty amount, or one that isNumeric rejects, counts as 0 and does not
                // stop the loop.
                if (entry.getEnteramount() != null && !entry.getEnteramount().isEmpty()) {
                    mlm = NewGlobe.isNumeric(entry.getEnteramount()) ?
                            new BigDecimal(entry.getEnteramount()) :
                            BigDecimal.ZERO;
                } else {
                    mlm = BigDecimal.ZERO;
                }
            } catch (NumberFormatException e) {
                // If isNumeric accepts text that BigDecimal rejects, the error is logged to
                // analytics and reported, and the amount counts as 0.
                Log.d("#ABC", "==NumberFormatException=" + e.getMessage());
                try {
                    GlobalHer.logAnalyticsEvent(this, "NumberFormatException_" + entry.getEnteramount(), "=value=" + entry.getEnteramount());

                } catch (NumberFormatException firebaseError) {
                    GlobalHer.logAnalyticsEvent(this, "NumberFormatException_is_null_or_epmty", "=value=is_null_or_epmty");
                }
                GlobalHer.reportException(e);
                mlm = BigDecimal.ZERO;
            }

            // Any add_sub value containing "true" is cash in; every other value is cash out.
            if (entry.getAdd_sub().contains("true")) {
                inn = inn.add(mlm);
                pppast = pppast.add(mlm);
            } else {
                pppast = pppast.subtract(mlm);
                out = out.add(mlm);
            }

            // Create Entry_Model object
            Entry_Model modal = new Entry_Model(
                    entry.getId(),
                    entry.getBusinessname(),
                    entry.getBookname(),
                    entry.getEnteramount(),
                    entry.getPartyname(),
                    entry.getRemark(),
                    entry.getCategory(),
                    entry.getMode(),
                    entry.getDate(),
                    entry.getTime(),
                    entry.getAdd_sub(),
                    String.valueOf(pppast),
                    entry.getCombine());
            // The twelfth constructor argument is the running balance after this entry, stored as
            // a string such as "70"; the other fields are copied from the source entry.
            filterEntries.add(modal);
        }

        // Create and populate result map
        map = new HashMap<>();
        // These keys must match the names computeFilteredMap and LoadDataTaskForFilter read.
        map.put("filterEntryList", filterEntries);
        map.put("inn", inn);
        map.put("out", out);
        map.put("ppast", pppast);

        return map;
    }
    public final void showEntries() {
        // The progress bar is swapped for the list before any data check, so an empty book also
        // stops the spinner.
        recyclerView.setVisibility(View.VISIBLE);
        entryProgress.setVisibility(View.GONE);
        Log.d("#CALLASK","=setrv=="+ entries.size());

        if (!entries.isEmpty()) {
            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE);
            // With the default (false), the list is reversed in place, turning computeTotals'
            // smallest-key-first order into largest-key-first for display.
            boolean isAscending=sharedPreferences.getBoolean("KEY_DATA_SORT_Ascending",false);
            if (!isAscending) {
                Collections.reverse(entries);
            }
            if (nestedAdapter != null) {
                Log.d("#SET","=newDataSet=="+ entries.size());
                ArrayList<Entry_Model> entryListLocal = entries;
                Log.d("#set","-notifyAdapterwithList-");
                // stopScroll halts any fling, and post defers the data swap to a later turn of the
                // main loop instead of running it mid-layout.
                recyclerView.stopScroll();
                recyclerView.post(new ActionRunnable(this, entryListLocal,9));
            } else {
                Log.d("#SET","=new Set=="+ entries.size());
                // The adapter is created only from a non-empty list and uses the entries list
                // object that is current at that moment.
                nestedAdapter = new NestedAdapter(this, entries, false);
                recyclerView.setAdapter(nestedAdapter);
                nestedAdapter.listener = new NestedAdapter.Onholdclick() {
                    @Override
                    public void onEntryClick(Entry_Model model) {
                                   // The position is looked up in the current entries field. The
                                   // field may point at a different list than the one the adapter
                                   // was created with.
                                 showEditorDialog(model,entries.indexOf(model));
                                   }
                };
            }
        } else {
            // An empty result is still pushed to an existing adapter so old rows are cleared; with
            // no adapter yet, nothing is created.
            if (nestedAdapter != null) {
                ArrayList<Entry_Model> entryList = entries;
                Log.d("#set", "-notifyAdapterwithList-");
                recyclerView.stopScroll();
                recyclerView.post(new ActionRunnable(this, entryList,9));
            }
        }
        // The count label uses entries.size() after any reversal; for example 3 entries produce
        // "Showing 3 transactions" when those strings are the resources.
        entryCountText.setText(getResources().getString(R.string.showing) + " " + entries.size() + " " + getResources().getString(R.string.transactions));
    }


    /**
     * Callback run once the requested permissions are granted or when none are needed.
     */
    public interface PERCHECK {
        void onAllowed();
    }

    public final void checkStoragePermission(final PERCHECK p) {
        String[] reqPermissions;
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and up, no storage permission is requested, so the callback runs
            // immediately.
            reqPermissions = new String[]{};
        } else reqPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"};
        ArrayList<String> arrayList = new ArrayList<>();
        int length = reqPermissions.length;
        for (int i8 = 0; i8 < length; i8++) {
            String str = reqPermissions[i8];
            // A result other than 0 (PERMISSION_GRANTED) puts the permission on the missing list.
            if (ContextCompat.checkSelfPermission(this, str) != 0) {
                arrayList.add(str);
            }
        }
        if (arrayList.isEmpty()) p.onAllowed();
        else {
            // The full array is requested, and OnlyBook_Activity$54 receives the outcome along
            // with the callback.
            PermissionCheck.requestPermissions(this, reqPermissions, this.getActivityResultRegistry(),
                    new OnlyBook_Activity$54(this, p));
        }
    }

    public final void exportPdf() {
        ArrayList<Entry_Model> listToFilter = new ArrayList<>();
        // getFilteredEntries returns a copy, so building the report never reorders the list on
        // screen.
        listToFilter.addAll(getFilteredEntries());

        // The totals are taken from the last values shown, so the report heading matches the
        // summary labels.
        String totalInLocal  = totalInValue;
        String totalOutLocal = totalOutValue;
        String netLocal      = netBalanceValue;
        String bno           = businessName;
        String book          = bookName;

        // The same list is passed for both list parameters of buildHtmlReport.
        StringBuilder html = ReportGenrate.buildHtmlReport(
                this, bno, book,
                totalInLocal, totalOutLocal, netLocal,
                listToFilter,
                listToFilter,
                "BOOK_TRANSACTION");

        Calendar cal = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("dd_MMM_yyyy", Locale.US);
        String timeFormat = new SimpleDateFormat("HH_mm_ss", Locale.US)
                .format(cal.getTime());

        // Only letters, digits, "_", "." and "-" are kept; "My Book #1" becomes "MyBook1", and a
        // name made only of symbols leaves an empty prefix, so the file name starts with "_".
        String cleanBook = book.replaceAll("[^a-zA-Z0-9_.-]", "");
        // Name pattern: book_dd_MMM_yyyy_HH_mm_ss, with Locale.US so month abbreviations stay
        // English; the ".pdf" extension is added next.
        String fileName = new StringBuilder().append(cleanBook).append("_").append(dateFormat.format(cal.getTime())).append("_").append(timeFormat).toString();
        File pdf = GlobalHer.pdfReportDir;
        // The folder is created if missing, because the PDF button may not have called
        // ensurePdfReportDir on this exact path first.
        if (!pdf.exists()) pdf.mkdirs();
        File file = new File(pdf, fileName + ".pdf");
        String pathToLog = file.getAbsolutePath();
        final String htmlFinal = html.toString();
        final String fName = fileName;
        final String pFinal = pathToLog;

        // The progress dialog goes up before the background job starts; OnlyBookPdfWriter receives
        // the executor as well as the path, HTML and name.
        showBackupProgress();
        final ExecutorService bgExec = Executors.newSingleThreadExecutor();
        bgExec.execute(new OnlyBookPdfWriter(this, pFinal, htmlFinal, fName, bgExec));
    }

    public final void exportXls() {
        ArrayList<Entry_Model> listToFilter = new ArrayList<>();
        listToFilter.addAll(getFilteredEntries());
        String exportInV = totalInValue;
        String exportOutV = totalOutValue;
        String exportNetV = netBalanceValue;
        String bno=businessName;
        String book=bookName;
        // The task shows the progress dialog in onPreExecute and dismisses it in onPostExecute.
        CreateXlsFileTask createXlsFileTask = new CreateXlsFileTask(this, book,
                exportInV, exportOutV, exportNetV,
                listToFilter, bno, new ReportGenrate.XlsFileCreate() {
            @Override
            public void onFileCreated(String onXlsPath) {
                // The created-file notice is forwarded to OnlyBook_Activity$53.
                new OnlyBook_Activity$53(OnlyBook_Activity.this).onFileCreated(onXlsPath);
            }

            public void xlsStore(File file) {
                // Store shows the saved path with an Open button.
                showStoreDialog(file);
            }

            public void xlsShare(File file) {
                // The file is shared through the FileProvider authority package name +
                // ".provider", so the receiving app gets a content URI rather than a file path.
                Uri uriForFile = FileProvider.getUriForFile(
                        OnlyBook_Activity.this,
                        getPackageName() + ".provider",
                        file
                );
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND").setType("*/*").putExtra("android.intent.extra.STREAM", uriForFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
            }

            public void xlsFailed() {

            }
        });
            createXlsFileTask.execute(new Void[0]);
    }

    public final void dismissProgress() {
        try {
            // Skipped while the activity is finishing; any exception thrown while dismissing is
            // reported instead of crashing.
            if (!isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }

    /** Copy of the shown entries in export order. */
    public final ArrayList getFilteredEntries() {
        // The copy is reversed under the default sort, undoing showEntries' display reversal, so
        // with either setting the export follows computeTotals' smallest-key-first order, as long
        // as entries went through showEntries once.
        ArrayList<Entry_Model> list = new ArrayList<>();
        list.addAll(entries);
        if (!SharedPrefsManager.getPrefs(this).getBoolean("KEY_DATA_SORT_Ascending", false)) {
            Collections.reverse(list);
        }
        return list;
    }

    public final void showStoreDialog(File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_store, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        TextView btnOk = view.findViewById(R.id.btnOk);
        TextView tvHeading1 = view.findViewById(R.id.tvHeading1);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The heading shows a readable form of the file path from NewGlobe.displayPath.
        tvHeading1.setText(NewGlobe.displayPath(file.getAbsolutePath()));
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            String type = file.getName().endsWith(".pdf") ? "application/pdf" : "*/*";
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uriForFile, type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Recomputes the shown list and totals off the UI thread: flag 1 recomputes the current filter
     * from allEntries, 2 moves the period forward and 3 moves it back. Results land in entries and
     * the three totals, and onPostExecute applies them to the views.
     */
    public class LoadDataTaskForFilter extends AsyncTask<Integer, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread, hiding the list until onPostExecute calls
            // showEntries.
            recyclerView.setVisibility(View.GONE);
            entryProgress.setVisibility(View.VISIBLE);

        }

         /**
          * Written in doInBackground and read in onPostExecute; AsyncTask makes values set in the
          * background visible to onPostExecute.
          */
         public BigDecimal inTotal = BigDecimal.ZERO;
         public BigDecimal outTotal = BigDecimal.ZERO;
         public BigDecimal pastTotal = BigDecimal.ZERO;

        @Override
        public Void doInBackground(Integer... numArr) {
            // Only the first argument is read; callers pass 1, 2 or 3.
            int flag = numArr[DEFAULT_POS];
            Date d1;
            Calendar calendar = Calendar.getInstance();
            ArrayList listToFilter;
            Map list = new HashMap();
            HashMap computedNet;

            if (entries != null) {
                try {
                    // The current list is emptied before computing; any exception here is reported
                    // and the computation continues.
                    entries.clear();
                } catch (Exception e) {
                    GlobalHer.reportException(e);
                }
            }

            // flag 1 recomputes the current filter, 2 moves forward, 3 moves back
            if (flag == 1) {
                // A copy of allEntries goes in, so the navigator and filters never work on the
                // cached list itself.
                computedNet = computeFilteredMap(new ArrayList<>(allEntries));
            } else if (flag == 2) {
                if (NewGlobe.allFilter.equals("DAILY_FIL")) {
                    if (dataNavigator != null) {
                        // Example: under "DAILY_FIL" with the current date on day 10, Next moves
                        // it to day 11 and keeps only entries of that single day.
                        d1 = CommonHelper.addToDate(calendar, dataNavigator.currentDate, Calendar.DAY_OF_MONTH, 1);
                        dataNavigator.currentDate = d1;
                        list = computeTotals(FilterUtils.filterEntries(dataNavigator.entries, d1, d1));
                    }
                } else if (NewGlobe.allFilter.equals("WEEKLY_FIL")) {
                    if (dataNavigator != null) {
                        // Week, month and year steps move currentDate by one unit, then the
                        // navigator's own period getters select the entries for the new date.
                        dataNavigator.currentDate = CommonHelper.addToDate(calendar, dataNavigator.currentDate, Calendar.WEEK_OF_YEAR, 1);
                        list = computeTotals(dataNavigator.getWeekEntries());
                    }
                } else if (NewGlobe.allFilter.equals("MONTHLY_FIL")) {
                    if (dataNavigator != null) {
                        dataNavigator.currentDate = CommonHelper.addToDate(calendar, dataNavigator.currentDate, Calendar.MONTH, 1);
                        list = computeTotals(dataNavigator.getMonthEntries());
                    }
                } else if (NewGlobe.allFilter.equals("YEARLY_FIL")) {
                    if (dataNavigator != null) {
                        dataNavigator.currentDate = CommonHelper.addToDate(calendar, dataNavigator.currentDate, Calendar.YEAR, 1);
                        list = computeTotals(dataNavigator.getYearEntries());
                    }
                } else if (NewGlobe.allFilter.equals("CUSTOM_FIL")) {
                }
                // Under "CUSTOM_FIL", or with no navigator, list is still an empty HashMap, so all
                // four copied values are null.
                computedNet = new HashMap();
                computedNet.put("filterEntryList", list.get("filterEntryList"));
                computedNet.put("inn", list.get("inn"));
                computedNet.put("out", list.get("out"));
                computedNet.put("ppast", list.get("ppast"));
            } else if (flag == 3) {
                if (NewGlobe.allFilter.equals("DAILY_FIL")) {
                    if (dataNavigator != null) {
                        // Mirror of flag 2 with a step of -1; for example, day 10 becomes day 9.
                        d1 = CommonHelper.addToDate(calendar, dataNavigator.currentDate, Calendar.DAY_OF_MONTH, -1);
                        dataNavigator.currentDate = d1;
                        list = computeTotals(FilterUtils.filterEntries(dataNavigator.entries, d1, d1));
                    }
                } else if (NewGlobe.allFilter.equals("WEEKLY_FIL")) {
                    if (dataNavigator != null) {
                        dataNavigator.currentDate = CommonHelper.addToDate(calendar, dataNavigator.currentDate, Calendar.WEEK_OF_YEAR, -1);
                        list = computeTotals(dataNavigator.getWeekEntries());
                    }
                } else if (NewGlobe.allFilter.equals("MONTHLY_FIL")) {
                    if (dataNavigator != null) {
                        dataNavigator.currentDate = CommonHelper.addToDate(calendar, dataNavigator.currentDate, Calendar.MONTH, -1);
                        list = computeTotals(dataNavigator.getMonthEntries());
                    }
                } else if (NewGlobe.allFilter.equals("YEARLY_FIL")) {
                    if (dataNavigator != null) {
                        dataNavigator.currentDate = CommonHelper.addToDate(calendar, dataNavigator.currentDate, Calendar.YEAR, -1);
                        list = computeTotals(dataNavigator.getYearEntries());
                    }
                } else if (NewGlobe.allFilter.equals("CUSTOM_FIL")) {
                }
                computedNet = new HashMap();
                computedNet.put("filterEntryList", list.get("filterEntryList"));
                computedNet.put("inn", list.get("inn"));
                computedNet.put("out", list.get("out"));
                computedNet.put("ppast", list.get("ppast"));
            } else {
                // Any other flag gives an empty map, so the list and the three totals all come out
                // null.
                computedNet = new HashMap();
            }
            listToFilter = (ArrayList) computedNet.get("filterEntryList");
            inTotal = ((BigDecimal) computedNet.get("inn"));
            outTotal = ((BigDecimal) computedNet.get("out"));
            pastTotal = ((BigDecimal) computedNet.get("ppast"));

            // entries may become null here; onPostExecute replaces null with an empty list.
            entries = listToFilter;

            Log.d("#SET", "=doInBackground=6=");
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d("#SET","=onPostExecute=1=");

            // Returns only when the activity is both finishing and destroyed; a finishing activity
            // that is not yet destroyed still gets its views updated.
            if (isFinishing() && isDestroyed()) {
                return;
            }

            // Set totals only if computed
            if (inTotal != null) {
                // Null totals (custom-range navigation or an unknown flag) leave the old labels as
                // they are.
                String dd = GlobalHer.formatStoredAmount(OnlyBook_Activity.this, inTotal.toPlainString());
                setTotalIn(dd);
            }
            if (outTotal != null) {
                String dd = GlobalHer.formatStoredAmount(OnlyBook_Activity.this, outTotal.toPlainString());
                setTotalOut(dd);
            }

            if (entries != null) {
                if (!entries.isEmpty()) {
                    hideLottie();
                    recyclerView.setVisibility(View.VISIBLE);

                    // The net balance is set only for a non-empty list; an empty list gets "0" for
                    // all three labels instead.
                    String netBalance = GlobalHer.formatStoredAmount(OnlyBook_Activity.this, pastTotal.toPlainString());
                    setNetBalance(netBalance);
                    // The colour follows the displayed text: any "-" in it, as in "-70", turns it
                    // red, otherwise green.
                    if (netBalanceText.getText().toString().contains("-")) {
                        netBalanceText.setTextColor(ContextCompat.getColor(OnlyBook_Activity.this, R.color.red));
                    } else {
                        netBalanceText.setTextColor(ContextCompat.getColor(OnlyBook_Activity.this, R.color.green));
                    }
                } else {
                    setTotalIn(String.valueOf(0));
                    setTotalOut(String.valueOf(0));
                    setNetBalance(String.valueOf(0));
                    hideLottie();
                }
            } else {
                // A null result becomes an empty list so showEntries and the count label can read
                // it.
                entries = new ArrayList<>();
            }

            // The order matters: showEntries makes the list visible, then updateBookVisibility
            // hides it again when no book is selected.
            updateFilterLabels();
            showEntries();
            updateBookVisibility();
        }
    }

    /**
     * Writes the Excel report for the given snapshot in the background; results and store/share
     * choices reach the activity through callback.
     */
    public class CreateXlsFileTask extends AsyncTask<Void, Void, String> {
        public final OnlyBook_Activity activity;
        public final String bookName;
        public final String totalIn;
        public final String totalOut;
        public final String netBalance;
        public final ArrayList entries;
        public final String businessName;
        public final ReportGenrate.XlsFileCreate callback;

        public CreateXlsFileTask(OnlyBook_Activity activity, String bookName, String totalIn, String totalOut,
                String netBalance, ArrayList entries, String businessName, ReportGenrate.XlsFileCreate callback) {
            this.activity = activity;
            this.bookName = bookName;
            this.totalIn = totalIn;
            this.totalOut = totalOut;
            this.netBalance = netBalance;
            this.entries = entries;
            this.businessName = businessName;
            this.callback = callback;
        }

        @Override
        public String doInBackground(Void... voids) {
            // The callback goes into writeExcelReport; the returned string is always null, and
            // onPostExecute uses it only for timing.
            ReportGenrate.writeExcelReport(activity, bookName, totalIn, totalOut, netBalance, entries, businessName,
                    callback, "BOOK_TRANSACTION");
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // The progress dialog is closed only while the activity is still alive.
            if (!isFinishing() && !isDestroyed()) {
                dismissProgress();
            }
        }

        @Override
        public void onPreExecute() {
            showBackupProgress();
        }
    }

    public final void setBookTitle(String bookName) {
        // Posted with runOnUiThread, so callers on background threads can set the title too.
        runOnUiThread(new OnlyBook_Activity$40(this, bookName));
    }

    public final void setTotalIn(String inn) {
        String currencySymbol = SharedPrefsManager.getCurrencySymbol(this);
        // The raw amount is stored before display, because the exports read totalInValue rather
        // than the label.
        totalInValue = inn;
        CommonHelper.setTextConcat(currencySymbol, " ", inn, totalInText);
    }

    public final void setNetBalance(String diff) {
        String currencySymbol = SharedPrefsManager.getCurrencySymbol(this);
        netBalanceValue = diff;
        CommonHelper.setTextConcat(currencySymbol, " ", diff, netBalanceText);
    }

    public final void setTotalOut(String out) {
        String currencySymbol = SharedPrefsManager.getCurrencySymbol(this);
        totalOutValue = out;
        CommonHelper.setTextConcat(currencySymbol, " ", out, totalOutText);
    }


    public final void updateBookVisibility() {
        // An empty stored book name switches to the add-book state: the title becomes "add new
        // book", and the report button, list, app bar and cash buttons are hidden.
        String currentBookName = new Preference(this).isBookName();
        if (currentBookName.equals("")) {
            setBookTitle(getResources().getString(R.string.add_new_book));
            pdfButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.GONE);
            addBookLayout.setVisibility(View.VISIBLE);
            cashInOutLayout.setVisibility(View.GONE);
        } else {
            pdfButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            appBarLayout.setVisibility(View.VISIBLE);
            cashInOutLayout.setVisibility(View.VISIBLE);
            addBookLayout.setVisibility(View.GONE);
        }
    }

    public final void loadFilteredEntries() {
        // Runs a flag-1 recompute only when filterEntries has items.
        if (filterEntries.isEmpty()) return;
        LoadDataTaskForFilter t = new LoadDataTaskForFilter();
        t.execute(new Integer[]{1});
    }

    public final void updateDateLabel() {
        // Safe to call before the views are bound, because a null date label means it returns at
        // once.
        if (dateText == null) return;
        String label = "";
        if (NewGlobe.allFilter.equals("ALL_FIL")) {
            dateText.setText(getResources().getString(R.string.all));
        } else if (dataNavigator != null) {
            if (NewGlobe.allFilter.equals("DAILY_FIL")) {
                // The labels read FilterUtils.rangeStart and rangeEnd, so they reflect whatever
                // range the last filter call stored there.
                label = NewGlobe.formatDateOrToday(this, FilterUtils.rangeStart);
            } else if (NewGlobe.allFilter.equals("WEEKLY_FIL")) {
                label = NewGlobe.formatDate(this, FilterUtils.rangeStart) + " -> " + NewGlobe.formatDate(this, FilterUtils.rangeEnd);
            } else if (NewGlobe.allFilter.equals("MONTHLY_FIL")) {
                label = NewGlobe.formatMonthYear(FilterUtils.rangeStart);
            } else if (NewGlobe.allFilter.equals("YEARLY_FIL")) {
                label = NewGlobe.formatYear(FilterUtils.rangeStart);
            } else if (NewGlobe.allFilter.equals("CUSTOM_FIL")) {
                label = NewGlobe.formatDate(this, FilterUtils.rangeStart) + " -> " + NewGlobe.formatDate(this, FilterUtils.rangeEnd);
            }
            dateText.setText(label);
        }
        // The arrows are hidden for "CUSTOM_FIL" and "ALL_FIL", where there is no next or previous
        // period to step to.
        if (NewGlobe.allFilter.equals("CUSTOM_FIL") || NewGlobe.allFilter.equals("ALL_FIL")) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set only by computeFilteredMap for a period filter and cleared in onDestroy; the arrows and
     * LoadDataTaskForFilter flags 2 and 3 need it.
     */
    public DataNavigator dataNavigator;
    /**
     * Bounds for "CUSTOM_FIL" in milliseconds; both stay 0 until set.
     */
    public long customStartMillis = 0;
    public long customEndMillis = 0;

    public final void updateFilterLabels() {
        // An unrecognised filter string leaves the button text as it was; the method ends by
        // refreshing the date label.
        if (NewGlobe.allFilter.equals("ALL_FIL")) {
            filterMenuButton.setText(getResources().getString(R.string.all));
        } else if (NewGlobe.allFilter.equals("DAILY_FIL")) {
            filterMenuButton.setText(getResources().getString(R.string.daily));
        } else if (NewGlobe.allFilter.equals("WEEKLY_FIL")) {
            filterMenuButton.setText(getResources().getString(R.string.weekly));
        } else if (NewGlobe.allFilter.equals("MONTHLY_FIL")) {
            filterMenuButton.setText(getResources().getString(R.string.monthly));
        } else if (NewGlobe.allFilter.equals("YEARLY_FIL")) {
            filterMenuButton.setText(getResources().getString(R.string.yearly));
        } else if (NewGlobe.allFilter.equals("CUSTOM_FIL")) {
            filterMenuButton.setText(getResources().getString(R.string.custom));
        }
        if (NewGlobe.allFilter.equals("CUSTOM_FIL") || NewGlobe.allFilter.equals("ALL_FIL")) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        }
        updateDateLabel();
    }

    public final void updateSubscriptionView(){
        if(subscriptionLayout==null) {
            Log.d("#cvSubscription","==cvSubscription=is=null");
        }else {
            Log.d("#cvSubscription","==cvSubscription=is=availbe");
            // The card is hidden once in-app access is granted; this method never makes it visible
            // again.
            if(MyApplication.getInstance().hasInAppPermission()) {
                subscriptionLayout.setVisibility(View.GONE);
            }
        }
    }
    public final void hideLottie() {
        // Hides the loading layout and clears any view animation on the loading image.
        LinearLayout noData=loadingLayout;
        noData.setVisibility(View.GONE);
        lottieView.clearAnimation();
    }

    public final void updateBackupCard() {
        // Acts only on the splash path, where the card's buttons are wired; the stored preference
        // decides visibility on every resume.
        if (openFromSplash) {
            Log.d("#SET", "-"+"getShowEnableBackup-"+"-"+ new Preference(this).getShowEnableBackup());
            if (new Preference(this).getShowEnableBackup()) {
                backupCard.setVisibility(View.VISIBLE);
            }else {
                backupCard.setVisibility(View.GONE);
            }
        }
    }

    // =========================
    // BOOKS, SHEETS AND DIALOGS (from the OnlyBook_Activity$N handlers)
    // =========================
    /** Books of the current business; filled by the load task (ActionRunnable kind 8). */
    public ArrayList bookList = new ArrayList<>();
    /** Time of the last report tap, used by OnlyBook_Activity$9 to drop double taps. */
    public long lastClickTime = 0;
    public boolean isFirstBannerShowing = false;
    public boolean isSecondBannerShowing = false;

    /** Book switcher sheet (OnlyBook_Activity$4); its Done button opens the add-book sheet. */
    public final void addNewBookBottomSheet() {
        // Delegates to OnlyBook_Activity$4 as if the new-book layout had been tapped.
        new OnlyBook_Activity$4(this).onClick(newBookLayout);
    }

    /** Backup card's Enable button: signs in for Drive backup (OnlyBook_Activity$46). */
    public final void openBottomSheetDialog() {
        new OnlyBook_Activity$46(this).onClick(enableButton);
    }

    /** Search button: opens the entry search screen for this book (OnlyBook_Activity$7). */
    public final void openBottomSheetMultipleFilterDialog() {
        new OnlyBook_Activity$7(this).onClick(searchButton);
    }

    /** Report button: the PDF / Excel format choice (OnlyBook_Activity$9 -> $49). */
    public final void pdfReportOpenBottomDialog(File reportDir) {
        new OnlyBook_Activity$9(this).onClick(pdfButton);
    }

    /** Interstitial before the book sheet opens. */
    public final void showAppOenIner() {
        // The callback only logs whether the ad showed; the caller's next step does not depend on
        // it.
        MixAllLoad.getInstance().showAppOpenInterAd(this, MyApplication.getInstance().getAdData().getInterAdType(),
                shown -> Log.d("#INT", "==showAppOenIner=in main screen=" + shown));
    }

    /** Called by OnlyBook_Activity$28$1 with the old name, before the stored name changes; the
     * rename dialog has already moved the book's rows in the database. */
    public final void migrateBookData(String oldBookName) {
        Log.d("#BOOKRENAME", "--migrate-" + oldBookName);
    }

    /** Entry tap: shows the entry (Edit_Activity), whose tap opens its editor; the editor closes it
     * after saving or deleting. */
    public final void showEditorDialog(Entry_Model model, int position) {
        // Only the model is passed, as Gson JSON under the "model" extra; the position argument is
        // not put into the intent.
        startActivity(new Intent(this, Edit_Activity.class).putExtra("model", new Gson().toJson(model)));
    }

    /** Shown when storage permission needs a rationale: opens the app settings or cancels. */
    public static void showPermissionDeniedDialog(OnlyBook_Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Reuses the dialog_permission layout; OK is handled by OnlyBook_Activity$43 with this
        // dialog, Cancel by OnlyBook_Activity$44.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        view.findViewById(R.id.btnOk).setOnClickListener(new OnlyBook_Activity$43(activity, dialog));
        view.findViewById(R.id.btnCancel).setOnClickListener(new OnlyBook_Activity$44(dialog));
        dialog.show();
    }

}
