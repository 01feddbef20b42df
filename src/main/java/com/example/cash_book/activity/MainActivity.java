/*
 * Home screen of the cash book. It lists the current business's books, switches businesses, adds
 * books and businesses, and hosts the backup card, subscription card and ads. onCreate wires each
 * view to a numbered handler class and starts the launch chain. MainActivity$1 asks for
 * permission, MainActivity$20 chooses the overlay step, and continueAfterPermission runs
 * showFeedbackThenAds, which leads to showAds. reloadData refreshes the shared lists from
 * DBHandler on each resume and after every change, and each handler reads those lists.
 */
package com.example.cash_book.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.clicks.MainUpdateCallback;

import com.example.cash_book.MyApplication;
import com.example.cash_book.adapter.Book_Adapter;
import com.example.cash_book.adapter.Business_adapter;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.addataplace.otherd.api.FeedBackDialog;
import com.example.cash_book.addataplace.otherd.api.NetworkManagerMain;
import com.example.cash_book.callingScreen.AllUsed;
import com.example.cash_book.callingScreen.AskPermission;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.note.NoteDefaultDataStore;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.SharedPrefsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MainActivity extends BaseActivity implements NetworkManagerMain.OnAdReadyListener {

    /**
     * Time of the last back press that only showed the exit toast; onBackPressed exits if the next
     * press comes within 2000 ms.
     */
    public long lastBackPressTime;
    /**
     * Index of the first business or book picked in reloadData, and the value given to the update
     * launcher's MainUpdateCallback.
     */
    public static final int DEFAULT_ZERO = 0;
    public RecyclerView bookListView;
    public Book_Adapter book_adapter;
    public Business_adapter business_adapter;
    public CardView backupCard;
    public TextView businessname;
    public ImageView addnewbook, btnMore, search, btnCalenderView;

    public LinearLayout addbook, btnSubscription;
    public LinearLayout booknew, businessnew, addbusiness, btnEnable, btnSkip;

    /**
     * All businesses. reloadData clears this list in place and then replaces the reference, so
     * anyone still holding the old list sees it emptied.
     */
    public ArrayList<Business_Name_Model> business = new ArrayList<>();
    /**
     * Books of the current business only, rebuilt by reloadData from allbook. It is final, so the
     * adapter and the handlers share this one object, and popup positions index into it.
     */
    public final ArrayList<Book_Model> bookList = new ArrayList<>();

    public ConstraintLayout newbusiness, cvSubscription;
    /**
     * Every book of every business, replaced on each reloadData; openBookActivity returns early
     * while it is empty.
     */
    public ArrayList<Book_Model> allbook = new ArrayList<>();
    /**
     * calender, simpleDateFormat and time are reset together by refreshDateTime and read by the
     * add-book handlers to build the creation stamp.
     */
    public Calendar calender = Calendar.getInstance();
    public SimpleDateFormat simpleDateFormat;
    public String time;
    /**
     * Time of the last accepted business-title tap, for the 700 ms debounce in MainActivity$8.
     */
    public long lastClickTime = 1000;
    public DBHandler dbHandler;
    /**
     * Every entry of every business; business_entry keeps only the current business's, and its
     * size goes into Preference.Entrycnt.
     */
    public ArrayList<Entry_Model> allentry = new ArrayList<>();

    public final ArrayList<Entry_Model> business_entry = new ArrayList<>();
    /**
     * Launcher for the update flow, registered in onCreate with StartIntentSenderForResult.
     */
    public ActivityResultLauncher ath;
    /**
     * Registered during field initialisation, before the activity starts, as the Activity Result
     * API requires.
     */
    public final ActivityResultLauncher loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new MainLoginResultHandler(this)
    );
    /**
     * Dialog for the ad data's URL, built once in onCreate and dismissed in onDestroy if still
     * showing.
     */
    public AlertDialog alertDialog;
    public LinearLayout adsLayout;
    public FrameLayout nativeBanner;
    public RelativeLayout banner;
    /**
     * The two loaded flags are set by MainActivity$16 and $17; bAdsRquested lets the body of
     * showAds run at most once per activity instance.
     */
    public boolean bCBannerLoaded = false;
    public boolean bCNativeLoaded = false;
    public boolean bAdsRquested = false;
    public TextView tvSubscription;
    public ImageView ivRedDot;

    /**
     * Opens the book whose name and business both match; with no match, index 0 is passed, so the
     * first book in bookList opens instead.
     */
    public static void openBookActivity(MainActivity activity, String businessName, String bookName) {
        // With no book in any business, nothing opens.
        if (activity.allbook.isEmpty()) {
            return;
        }

        // The index is into bookList (the current business's books), the list that
        // OnlyBook_Activity reads curBookPos against.
        int bookIndex = 0;
        try {
            for (int i = 0; i < activity.bookList.size(); i++) {
                Book_Model book = activity.bookList.get(i);
                if (book.getBookname().equals(bookName) &&
                        book.getBusienssname().equals(businessName)) {
                    bookIndex = i;
                    break;
                }
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }

        activity.startActivity(
                new Intent(activity, OnlyBook_Activity.class)
                        .putExtra("askLock", false)
                        .putExtra("curBookPos", bookIndex)
        );
    }

    /**
     * Resets calender to now and rebuilds both formats: the date always uses US month names, and
     * the time is HH:mm in the default locale.
     */
    public static void refreshDateTime(MainActivity activity) {
        activity.calender = Calendar.getInstance();
        activity.simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        activity.time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(activity.calender.getTime());
    }

    /**
     * Launcher handed to the call-permission sheet; its result goes to a MainUpdateCallback built
     * with 1.
     */
    public final ActivityResultLauncher overlayLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new MainUpdateCallback(this, 1)
    );

    /**
     * feedbackShown marks that the feedback step has started; pendingOverlayCheck asks reloadData
     * to run that step; adsPending tells MainActivity$29 that ads were asked for; isDataLoaded is
     * set once reloadData gets through its data stages.
     */
    public boolean feedbackShown = false;
    public boolean pendingOverlayCheck = false;
    public boolean adsPending = false;
    public boolean isDataLoaded = false;

    /**
     * Before the first reloadData has set isDataLoaded, a call has no effect.
     */
    public final void showAdsWhenReady() {
        if (isDataLoaded) {
            adsPending = true;
            showAds();
        }
    }

    /**
     * Continues straight on only when the call permissions and overlay drawing are both granted.
     * In either other case the call-permission sheet opens with overlayLauncher, and its skip path
     * continues through MainActivity$30.
     */
    public final void askOverlayPermission() {
        if (AskPermission.hasCallPermissions(this)) {
            if (Settings.canDrawOverlays(this)) {
                continueAfterPermission();
            } else {
                AllUsed.openAskCallPermissionBottomSheetDialog(this, overlayLauncher, new MainActivity$30(this));
            }

        } else {
            AllUsed.openAskCallPermissionBottomSheetDialog(this, overlayLauncher, new MainActivity$30(this));
        }
    }

    /**
     * pendingOverlayCheck is set before the call, so if data is not loaded yet the next reloadData
     * repeats the step; feedbackShown keeps the feedback dialog from showing twice.
     */
    public final void continueAfterPermission() {
        pendingOverlayCheck = true;
        showFeedbackThenAds();
    }

    /**
     * Rebuilds screen state from the database: businesses, all books and entries, then the current
     * business's books and entries, the empty-state views, the counters in Preference and the
     * title. A failure in either of the first two try blocks returns before isDataLoaded is set.
     */
    public final void reloadData() {
        try {
            business.clear();
        } catch (Exception e) {
            GlobalHer.reportException(e);
            return;
        }
        try {
            bookList.clear();
            // The reference is replaced here, after the old list was cleared above.
            business = dbHandler.getBusinessNames();
        } catch (Exception e) {
            GlobalHer.reportException(e);
            return;
        }

        try {
            business_entry.clear();
            allbook = dbHandler.getAllBooks();
            allentry = dbHandler.getAllEntries();
            // With no business, only the create-business view shows, and the add-new-business
            // label is stored as the current name, so the title shows that prompt.
            if (business == null || business.size() == 0) {
                booknew.setVisibility(View.GONE);
                businessnew.setVisibility(View.VISIBLE);
                search.setVisibility(View.GONE);
                btnCalenderView.setVisibility(View.GONE);
                bookListView.setVisibility(View.GONE);
                addnewbook.setVisibility(View.GONE);
                new Preference(MainActivity.this).setName(getResources().getString(R.string.add_new_business));
            } else {
                // The shared flag switches the current business to the first one, then clears
                // itself so later reloads keep the current choice.
                if (GlobalHer.pendingFlagOne) {
                    new Preference(MainActivity.this).setName(business.get(DEFAULT_ZERO).getBusinessname());
                    GlobalHer.pendingFlagOne = false;
                }
                for (int i = 0; i < allbook.size(); i++) {
                    // Books join bookList, in database order, only when their business name equals
                    // the current one exactly; for example, with "Shop" current, books of "shop"
                    // are left out.
                    if (new Preference(MainActivity.this).getCurrentBusinessName().equals(allbook.get(i).getBusienssname())) {
                        bookList.add(allbook.get(i));
                        // The stored book name is rewritten on each match, always to the first
                        // book in bookList.
                        new Preference(MainActivity.this).setBookName(bookList.get(DEFAULT_ZERO).getBookname());
                    }
                }
                btnCalenderView.setVisibility(View.VISIBLE);
                businessnew.setVisibility(View.GONE);
                if (bookList.size() == 0) {
                    booknew.setVisibility(View.VISIBLE);
                    bookListView.setVisibility(View.GONE);
                    addnewbook.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);
                } else {
                    booknew.setVisibility(View.GONE);
                    bookListView.setVisibility(View.VISIBLE);
                    addnewbook.setVisibility(View.VISIBLE);
                    search.setVisibility(View.VISIBLE);

                }
            }
            // Entries are filtered the same way; when allentry is null, business_entry stays empty
            // and Entrycnt becomes 0.
            if (allentry != null) {
                for (int i = 0; i < allentry.size(); i++) {
                    if (new Preference(MainActivity.this).getCurrentBusinessName().equals(allentry.get(i).getBusinessname())) {
                        business_entry.add(allentry.get(i));
                    }

                }
            }

            Log.d("@DDDD", "-getDatat---" + (new Preference(MainActivity.this).getCurrentBusinessName()));
            Preference.Bookcnt = bookList.size();
            Preference.Entrycnt = business_entry.size();
            businessname.setText(new Preference(MainActivity.this).getCurrentBusinessName());
            // Set before the pending step because showAdsWhenReady does nothing until this flag is
            // true.
            isDataLoaded = true;
            // Runs once per pending flag. feedbackShown is forced true afterwards, so the step
            // does not repeat even when the book list was empty and only ads were requested.
            if (pendingOverlayCheck) {
                pendingOverlayCheck = false;
                showFeedbackThenAds();
                feedbackShown = true;
            }
            // Called last so the adapter sees the rebuilt bookList; on an empty list it returns
            // without touching the adapter, and the list view was hidden above.
            updateBookAdapter();

        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }

    /**
     * The ad data's main-activity value picks the branch: 1 takes the banner path, 2 the native
     * path, and any other value, or a read failure treated as 0, shows nothing.
     */
    public final void showAds() {
        if (bAdsRquested)
            return;

        bAdsRquested = true;

        int mainActivityAdType = 0;
        try {
            mainActivityAdType = MyApplication.getInstance().getAdData().getMainActivity();
        } catch (Exception ignored) {
        }

        if (mainActivityAdType == 1) {
            Log.d("@SHOWADS", "--show-Banner--" + bCBannerLoaded);
            adsLayout.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
            nativeBanner.setVisibility(View.GONE);

            // A banner is requested only if MainActivity$16 has not already reported one loaded.
            if (!bCBannerLoaded) {
                MixAllLoad.getInstance().showBanner(MainActivity.this, banner,
                        MyApplication.getInstance().getAdData().getBannerAdType(), new MainActivity$16(this));
            }
        } else {
            int nativeAdType = 0;
            try {
                nativeAdType = MyApplication.getInstance().getAdData().getMainActivity();
            } catch (Exception ignored) {
            }

            if (nativeAdType == 2) {
                Log.d("@SHOWADS", "--show-Natvie--" + bCNativeLoaded);
                banner.setVisibility(View.GONE);
                nativeBanner.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.VISIBLE);

                if (!bCNativeLoaded) {
                    MixAllLoad.getInstance().showNativeBanner(MainActivity.this, nativeBanner,
                            MyApplication.getInstance().getAdData().getSmallNativeAdType(), 103, new MainActivity$17(this));
                }
                banner.setVisibility(View.GONE);
                nativeBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ad flags start false for this instance, so showAds can run its body once.
        bCBannerLoaded = false;
        bCNativeLoaded = false;
        bAdsRquested = false;

        // The database handler must exist before reloadData or any handler runs.
        dbHandler = new DBHandler(this);
        new Preference(this).setFirstTime();
        setContentView(R.layout.activity_main);
        ath = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new MainUpdateCallback(MainActivity.this, DEFAULT_ZERO));

        // The network manager is one shared instance created on first use; its mainActivity field
        // is pointed at this instance each time.
        if (NetworkManagerMain.instance == null) {
            NetworkManagerMain.instance = new NetworkManagerMain(this);
        }
        NetworkManagerMain.instance.mainActivity = this;

        ConstraintLayout cvLock = findViewById(R.id.cvLock);
        nativeBanner = findViewById(R.id.flNativeSmall);
        banner = findViewById(R.id.rv4);
        adsLayout = findViewById(R.id.llAds);
        backupCard = findViewById(R.id.cdForBackup);
        btnSkip = findViewById(R.id.btnSkip);
        btnEnable = findViewById(R.id.btnEnable);
        businessname = findViewById(R.id.businessname);
        newbusiness = findViewById(R.id.newbusiness);
        addbook = findViewById(R.id.addbook);
        booknew = findViewById(R.id.booknew);
        businessnew = findViewById(R.id.businessnew);
        addbusiness = findViewById(R.id.addbusiness);
        addnewbook = findViewById(R.id.addnewbook);
        btnMore = findViewById(R.id.btnMore);
        search = findViewById(R.id.search);
        bookListView = findViewById(R.id.booklist_recycaler);
        cvSubscription = findViewById(R.id.cvSubscription);
        tvSubscription = findViewById(R.id.btnSubscriptionTv);
        btnSubscription = findViewById(R.id.btnSubscription);
        btnCalenderView = findViewById(R.id.btnCalenderView);
        ivRedDot = findViewById(R.id.ivRedDot);
        // Hides the subscription card when in-app access is already held; onResume repeats this.
        updateSubscriptionView();
        tvSubscription.setOnClickListener(new MainActivity$2(this));
        btnSubscription.setOnClickListener(new MainActivity$3(this));
        btnMore.setOnClickListener(new MainActivity$4(this));
        btnCalenderView.setOnClickListener(new MainActivity$5(this));
        addnewbook.setOnClickListener(new MainActivity$6(this));
        addbook.setOnClickListener(new MainActivity$7(this));
        newbusiness.setOnClickListener(new MainActivity$8(this));
        search.setOnClickListener(new MainActivity$9(this));
        addbusiness.setOnClickListener(new MainActivity$10(this));
        btnEnable.setOnClickListener(new MainActivity$11(this));
        btnSkip.setOnClickListener(new MainActivity$12(this));
        Log.d("#ACT", "-main-oncreat-");
        Log.d("#SET", "= =123=123");
        String text = "a1234basdc";
        Log.d("#SET", "= =abc=" + NewGlobe.isNumeric(text));
        String text1 = "_+%&";
        Log.d("#SET", "= =_+%&=" + NewGlobe.isNumeric(text1));
        String text2 = " ";
        Log.d("#SET", "= ==" + NewGlobe.isNumeric(text2));
        String text3 = "";
        Log.d("#SET", "=empty==" + NewGlobe.isNumeric(text3));

        Log.d("#UPUP", "---" + ath);
        // The update check uses ath, so its result reaches the MainUpdateCallback built with 0.
        if (MyApplication.getInstance().shouldShowUpdateCheck()) {
            GlobalHer.startAppUpdate(MainActivity.this, ath);
        }

        // A non-empty URL in the ad data shows a non-cancelable dialog; its cancel button
        // (MainActivity$27) opens the URL and its ok button (MainActivity$28) closes the app.
        if (!MyApplication.getInstance().getAdData().getOnAppRemoveUrl().isEmpty()) {
            // The dialog is built only once per instance, and the isShowing check keeps it from
            // being shown twice.
            if (alertDialog == null) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View view1 = inflater.inflate(R.layout.z_dialog_update, null);
                dialogBuilder.setView(view1);
                dialogBuilder.setCancelable(false);
                alertDialog = dialogBuilder.create();
                TextView btnOk = view1.findViewById(R.id.btnOk);
                TextView btnCancel = view1.findViewById(R.id.btnCancel);
                TextView tvHeading = view1.findViewById(R.id.tvHeading);
                tvHeading.setText(getString(R.string.update_info));

                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                btnCancel.setOnClickListener(new MainActivity$27(this));
                btnOk.setOnClickListener(new MainActivity$28(this));
            }

            if (!alertDialog.isShowing())
                alertDialog.show();

        }

        // runOnUiThread runs the task at once when already on the UI thread, as in onCreate, so
        // the permission flow starts here synchronously.
        runOnUiThread(new MainActivity$1(this));
        SharedPreferences prefs = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE);
        boolean flag = prefs.getBoolean("KEY_Default_Note_added", false);
        // The default note is inserted only while KEY_Default_Note_added is false in MyPrefsCASH.
        if (!flag) {
            NoteDefaultDataStore.insertDefaultNote(MainActivity.this);
        }
    }

    @Override
    public final void onBackPressed() {
        // When an exit ad is due, the exit dialog replaces the double-press rule.
        if (MethodUtils.getInstance().shouldShowExitAd()) {
            GlobalHer.showExitDialog(MainActivity.this);
            return;
        }

        // A second press within 2000 ms exits. For example, presses at 5000 and 6500 ms exit;
        // presses at 5000 and 7500 ms only show the toast again and restart the window.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish();
            finishAffinity();
        } else {
            Toast.makeText(this, getResources().getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("#INT", "==showAppOenIner=in main screen=onPause-call");
        // The exit dialog is closed whenever the screen leaves the foreground.
        GlobalHer.dismissExitDialog();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The main red dot disappears only after both the cash calculator and the note list have
        // been opened, matching the two dots in the overflow menu.
        if (ivRedDot != null) {
            SharedPreferences preferences = SharedPrefsManager.getPrefs(this);
            boolean isCashCalculatorActivityOpen = preferences.getBoolean("KEY_CashCalculatorActivity_OPEN", false);
            boolean isNoteListActivityOpen = preferences.getBoolean("KEY_NoteListActivity_OPEN", false);
            if (isCashCalculatorActivityOpen && isNoteListActivityOpen) {
                ivRedDot.setVisibility(View.GONE);
            } else {
                ivRedDot.setVisibility(View.VISIBLE);
            }
        }
        Log.d("#ACT", "-onResume-iscreate-");
        // Data reloads on every resume, so changes made in other screens show up here.
        reloadData();
        // When Preference.getBusInteger returns 1, this screen opens OnlyBook_Activity with the
        // lock prompt and closes itself.
        if (new Preference(this).getBusInteger() == 1) {
            Log.d("@AAAA", "- --MainActivity-start");
            startActivity(new Intent(MainActivity.this, OnlyBook_Activity.class).putExtra("askLock", true));
            finish();
        }


        // These still run after finish(), which only schedules the close.
        updateBackupCard();
        updateSubscriptionView();
    }

    @Override
    public final void onStart() {
        // Registers on the context held by the shared manager, which need not be this activity,
        // and only while isRegistered is false.
        if (NetworkManagerMain.instance == null) {
            NetworkManagerMain.instance = new NetworkManagerMain(this);
        }
        NetworkManagerMain networkManager = NetworkManagerMain.instance;
        if (!networkManager.isRegistered) {
            Context context = networkManager.activity;
            Log.d("#REC", "-registerReceiver--" + context.toString());
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(networkManager.networkReceiver, filter, 2);
                networkManager.isRegistered = true;
            } catch (Exception e) {
                GlobalHer.reportException(e);
            }
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        // Unregisters through that same context; the isRegistered check avoids unregistering a
        // receiver that was never registered, which would throw.
        if (NetworkManagerMain.instance == null) {
            NetworkManagerMain.instance = new NetworkManagerMain(this);
        }
        NetworkManagerMain networkManager = NetworkManagerMain.instance;
        Context context = networkManager.activity;
        Log.d("#REC", "-unregisterReceiver--" + context.toString());
        if (networkManager.isRegistered) {
            try {
                context.unregisterReceiver(networkManager.networkReceiver);
                networkManager.isRegistered = false;
            } catch (Exception e) {
                GlobalHer.reportException(e);
            }
        }
        super.onStop();
    }


    @Override
    public final void onAdReady() {
        Log.e("@TAG_Fe"," -ONB-onAdReady-=="+MyApplication.sessionCounter);
        if (!isDestroyed()) {
            runOnUiThread(new MainActivity$29(this));
        }

    }

    @Override
    public final void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first.
        if (null != alertDialog) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }

        GBanner.getInstance().destroyBanner(this);
        super.onDestroy();
    }

    public final void showFeedbackThenAds() {
        // Runs once. The first call with books opens the feedback dialog, and ads follow through
        // MainActivity$31; with no books, ads are requested directly.
        if (feedbackShown)
            return;

        if (bookList == null)
            showAdsWhenReady();
        else if (!bookList.isEmpty()) {
            feedbackShown = true;
            FeedBackDialog.getInstance().checkAndShow(this, new MainActivity$31(this));
        } else
            showAdsWhenReady();
    }

    public final void updateBackupCard() {
        Log.d("#SET", "-getShowEnableBackup--" + new Preference(this).getShowEnableBackup());
        // Visibility follows only getShowEnableBackup; the enable and skip handlers write that
        // preference before calling this method.
        if (new Preference(this).getShowEnableBackup()) {
            backupCard.setVisibility(View.VISIBLE);
            return;
        }
        backupCard.setVisibility(View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateBookAdapter() {
        if (bookList == null || bookList.isEmpty()) {
            return;
        }

        // The first non-empty load creates the adapter on the shared bookList and attaches the
        // row-menu handler MainActivity$18; later loads reuse the adapter.
        if (book_adapter == null) {
            book_adapter = new Book_Adapter(this, bookList);
            bookListView.setAdapter(book_adapter);
            book_adapter.listener = new MainActivity$18(this);
        } else {
            // The adapter keeps a second copy of the list for searching
            book_adapter.books = bookList;
            book_adapter.filteredBooks = new ArrayList<>(book_adapter.books);
            book_adapter.notifyDataSetChanged();
        }
    }

    public final void updateSubscriptionView() {

        if (cvSubscription == null) {
            Log.d("#cvSubscription", "==cvSubscription=is=null");
            return;
        }

        Log.d("#cvSubscription", "==cvSubscription=is=availbe");

        // This only hides the card; nothing here makes it visible again.
        if (MyApplication.getInstance().hasInAppPermission()) {

            cvSubscription.setVisibility(View.GONE);

        }
    }

    /**
     * Single-callback contract for the end of the launch permission step; MainActivity$1 uses
     * MainActivity$20 as the implementation.
     */
    public interface PERCHECK {
        void onPermissionFlowDone();
    }

}
