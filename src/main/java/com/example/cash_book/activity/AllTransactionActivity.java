/*
 * Shows every cash-book entry of the current business in one list, with money-in, money-out and
 * running-balance totals, a period filter, a sort order and PDF or Excel export. LoadDataTask
 * reads all entries from DBHandler and keeps those whose business name matches. It then passes
 * them through applyFilter and calculateTotals. LoadDataTaskForFilter reuses that business list
 * and either reapplies the filter or moves the shared DataNavigatorAllShow date by one day, week,
 * month or year. Both tasks write displayedEntries and the total fields; refreshList then feeds
 * NestedAdapter and updateFilterLabels redraws the filter and date texts. Exports read the stored
 * total strings and getOrderedEntries, run off the UI thread, and end in showPdfDialog.
 */
package com.example.cash_book.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.adapter.NestedAdapter;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.otherd.common.AppUtilCommon;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.extraclass.ReportGenrate;
import com.example.cash_book.filterdata.DataNavigatorAllShow;
import com.example.cash_book.filterdata.FilterUtils;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.PermissionCallback;
import com.example.cash_book.other.PermissionCheck;
import com.example.cash_book.other.SharedPrefsManager;
import com.example.cash_book.other.TagStore;
import com.example.cash_book.report.PdfFiledUtils;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.Gson;

import app.tasks2.ActionRunnable;
import app.clicks.DatePickerConfirmListener;
import app.common.CommonHelper;
import app.zennovan.LongValueExtractor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Screen state is kept in public fields that the static helpers (applyFilter, refreshList,
 * setTotalIn and the others) reach through the activity argument, so those helpers only work when
 * given a live instance.
 */
public class AllTransactionActivity extends BaseActivity {


    public ImageView btnBack,btnReport,btnMore;
    public RecyclerView recyclerView;
    public TextView entryCountText, dateText, filterMenuButton, totalInText, totalOutText, netBalanceText;
    public ImageView btnNext,btnPrevious;
    /**
     * Holds every row returned by DBHandler.getAllEntries. Each LoadDataTask run replaces it with
     * the returned list, so the clear() before that only empties the previous list.
     */
    public ArrayList<Entry_Model> allEntries=new ArrayList<>();
    /**
     * Entries of the current business only. The field is final and refilled in place by
     * LoadDataTask, then reused by LoadDataTaskForFilter method 1, so a filter change does not
     * read the database again.
     */
    public final ArrayList<Entry_Model> filteredEntries = new ArrayList<>();
    public NestedAdapter adapter;
    /**
     * The list currently shown and exported. The load tasks reassign it to the list
     * calculateTotals built, and refreshList reverses it in place when sortAscending is false.
     */
    public ArrayList<Entry_Model> displayedEntries=new ArrayList<>();
    public DBHandler dbHandler;
    public String businessName = "";
    /**
     * onCreate replaces this with the business name. It is used as the book title in reports and,
     * once stripped of other characters, as the PDF file name prefix.
     */
    public String bookName = "All Transaction";
    /**
     * This field is static, so every instance shares it and the static applyFilter can read it. It
     * holds ALL_FIL, DAILY_FIL, WEEKLY_FIL, MONTHLY_FIL, YEARLY_FIL or CUSTOM_FIL; any other value
     * makes applyFilter return null for the list and all totals.
     */
    public static String currentFilter = "ALL_FIL";


    /**
     * When false, refreshList reverses the list calculateTotals built before showing it. onCreate
     * loads it with false as the default.
     */
    public Boolean sortAscending = true;
    /**
     * Formatted totals without the currency symbol, stored by setTotalIn, setTotalOut and
     * setNetBalance so that the summary screen and the exports reuse exactly what was displayed.
     */
    public String totalInValue="",totalOutValue="",netBalanceValue="";
    /**
     * applyFilter sets this for every filter except ALL_FIL. The navigation task moves its date,
     * and while it is null the previous and next buttons produce an empty list with zero totals.
     */
    public DataNavigatorAllShow dataNavigator=null;
    /**
     * Bounds of the custom range, read by applyFilter as epoch milliseconds for the from and to
     * dates; both start at 0.
     */
    public long startDateMillis=0, endDateMillis=0;
    public ProgressBar progressBar;
    /**
     * A single background thread, so the PDF jobs queued by exportPdf run one after another in
     * submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Lets the executor job and the PDF callbacks post their work back to the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by PDF and Excel export. showProgressDialog reuses it while it is showing, and
     * dismissProgress closes it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Binds the views, restores the filter and sort choices, wires every menu and button, then
     * starts the first load. The ad block at the end does not depend on the loaded data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_transaction);
        btnBack=findViewById(R.id.btnBack);
        recyclerView=findViewById(R.id.rvTransaction);
        LinearLayout llNoData = findViewById(R.id.llNoData);
        btnReport=findViewById(R.id.btnReport);
        btnMore=findViewById(R.id.btnMore);
        entryCountText = findViewById(R.id.tvCountEntry);
        ConstraintLayout cvFilterMenu = findViewById(R.id.cvFilterDateView);
        btnPrevious=findViewById(R.id.btnPrevious);
        dateText = findViewById(R.id.tvDate);
        btnNext=findViewById(R.id.btnNext);
        filterMenuButton = findViewById(R.id.btnFilterMenu);
        totalInText = findViewById(R.id.tvTotalIn);
        totalOutText = findViewById(R.id.tvTotalOut);
        netBalanceText = findViewById(R.id.tvNetBalance);
        progressBar=findViewById(R.id.pbEntry);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // dbHandler must exist before loadData runs at the end of this method, because
        // LoadDataTask reads from it.
        dbHandler = new DBHandler(this);
        businessName = new Preference(this).getCurrentBusinessName();
        // Reports from this screen use the business name as their book title, because LoadDataTask
        // keeps entries by business only, across all books.
        bookName = businessName;

        // Restores the filter stored under KEY_LAST_FILTER, defaulting to ALL_FIL. The sort flag
        // comes from a separate preferences file and defaults to false, so on a first run the list
        // is shown reversed.
        currentFilter = SharedPrefsManager.getPrefs(this).getString("KEY_LAST_FILTER", "ALL_FIL");
        sortAscending = getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE).getBoolean("KEY_DATA_SORT_Ascending",false);

        // Opens a drop-down of filter choices anchored to the filter button. Each choice dismisses
        // the popup, sets currentFilter, updates the labels and reruns the filter on the business
        // entries already loaded.
        filterMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View i) {
                AllTransactionActivity activity = AllTransactionActivity.this;
                final PopupWindow popupWindow = new PopupWindow(activity);
                View popupView =  LayoutInflater.from(activity).inflate(R.layout.menu_filter, null);
                popupWindow.setContentView(popupView);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);

                // The slide animation follows the text direction of the locale, so the popup
                // enters from the matching side in right-to-left languages.
                int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
                    popupWindow.setAnimationStyle(direction == View.LAYOUT_DIRECTION_RTL
                            ? R.style.PopupWindowAnimation_RTL
                            : R.style.PopupWindowAnimation_LTR);

                popupWindow.showAsDropDown(i);

                LinearLayout allF = popupView.findViewById(R.id.btnAllF);
                LinearLayout dailyF = popupView.findViewById(R.id.btnDailyF);
                LinearLayout weeklyF = popupView.findViewById(R.id.btnWeeklyF);
                LinearLayout monthlyF = popupView.findViewById(R.id.btnMonthlyF);
                LinearLayout yearF = popupView.findViewById(R.id.btnYearF);
                LinearLayout customF = popupView.findViewById(R.id.btnCustomF);

                allF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        popupWindow.dismiss();
                        currentFilter = "ALL_FIL";
                        updateFilterLabels();
                        // loadFilteredData runs method 1, which reapplies applyFilter to
                        // filteredEntries without reading the database.
                        loadFilteredData();

                    }
                });
                dailyF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        popupWindow.dismiss();
                        currentFilter = "DAILY_FIL";
                        updateFilterLabels();
                        loadFilteredData();

                    }
                });
                weeklyF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        popupWindow.dismiss();
                        currentFilter = "WEEKLY_FIL";
                        updateFilterLabels();
                        loadFilteredData();

                    }
                });
                monthlyF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        popupWindow.dismiss();
                        currentFilter = "MONTHLY_FIL";
                        updateFilterLabels();
                        loadFilteredData();

                    }
                });
                yearF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        popupWindow.dismiss();
                        currentFilter = "YEARLY_FIL";
                        updateFilterLabels();
                        loadFilteredData();

                    }
                });
                customF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        popupWindow.dismiss();
                        // Only the filter value changes here and no load task starts in this
                        // handler. The chosen range goes to DatePickerConfirmListener, which is
                        // given this activity.
                        currentFilter = "CUSTOM_FIL";
                        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
                        builder.setTitleText("Select Date Range");
                        builder.setTheme(R.style.ThemeOverlay_App_MaterialCalendar);
                        // Default calendar constraints apply, with no validator and no custom
                        // start or end.
                        builder.setCalendarConstraints(new CalendarConstraints.Builder().build());
                        MaterialDatePicker picker = builder.build();
                        picker.addOnPositiveButtonClickListener(new DatePickerConfirmListener(activity, 0));
                        picker.show(activity.getSupportFragmentManager(), "DATE_RANGE_PICKER");

                    }
                });
            }
        });


        // Previous runs the navigation task with method 3 and next runs it with method 2. Each
        // click shifts dataNavigator by one unit of the current filter.
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LoadDataTaskForFilter().execute(3);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LoadDataTaskForFilter().execute(2);
            }
        });
        // Export starts only when something is shown. With an empty list the click does nothing,
        // whereas the summary menu shows a toast.
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(displayedEntries.size()!=0) {
                    NewGlobe.showSaveFormatDialog(AllTransactionActivity.this, new NewGlobe.SelSaveFormat() {
                        @Override
                        public void onFormatSelected(int filterType) {
                                // Format 1 produces a PDF and any other value produces an Excel
                                // file. Both paths check the list again before exporting.
                                if (filterType == 1) {

                                    if (displayedEntries.size() != 0) {

                                        // When AppUtilCommon reports missing permissions, the
                                        // export waits for checkStoragePermission. If the user
                                        // denies, the callback never runs and nothing is exported.
                                        ArrayList<String> missing = AppUtilCommon.getMissingPermissions(AllTransactionActivity.this);
                                        if (!missing.isEmpty()) {
                                            checkStoragePermission(new PERCHECK() {
                                                @Override
                                                public void onPermissionGranted() {
                                                    exportPdf();
                                                }
                                            });
                                        } else {
                                            exportPdf();
                                        }


                                    } else {
                                        Toast.makeText(AllTransactionActivity.this, getResources().getString(R.string.add_entries_first), Toast.LENGTH_SHORT).show();
                                    }
                                } else {

                                    if (displayedEntries.size() != 0) {

                                        ArrayList<String> missing = AppUtilCommon.getMissingPermissions(AllTransactionActivity.this);
                                        if (!missing.isEmpty()) {
                                            checkStoragePermission(new PERCHECK() {
                                                @Override
                                                public void onPermissionGranted() {
                                                    exportXls();
                                                }
                                            });
                                        } else {
                                            exportXls();
                                        }


                                    } else {
                                        Toast.makeText(AllTransactionActivity.this, getResources().getString(R.string.add_entries_first), Toast.LENGTH_SHORT).show();
                                    }

                                }
                        }
                    });
                }

            }
        });
        // The overflow menu reuses a shared layout. Rows that do not apply here are hidden, so
        // only the summary row and the two sort choices stay visible.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllTransactionActivity activity = AllTransactionActivity.this;
                final PopupWindow popupWindow = new PopupWindow(activity);
                View popupView =  LayoutInflater.from(activity).inflate(R.layout.menus_layout2, null);
                popupWindow.setContentView(popupView);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);

                int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
                    popupWindow.setAnimationStyle(direction == View.LAYOUT_DIRECTION_RTL
                            ? R.style.PopupWindowAnimation_RTL
                            : R.style.PopupWindowAnimation_LTR);

                popupWindow.showAsDropDown(view);

                LinearLayout btnRename = popupView.findViewById(R.id.btnRename);
                LinearLayout btnDel = popupView.findViewById(R.id.btnDelete);
                LinearLayout btnSet = popupView.findViewById(R.id.btnSettings);
                LinearLayout btnDes = popupView.findViewById(R.id.btnDescending);

                CheckBox checkboxAscending = popupView.findViewById(R.id.checkboxAscending);
                CheckBox checkboxDescending = popupView.findViewById(R.id.checkboxDescending);

                LinearLayout btnAsc = popupView.findViewById(R.id.btnAscending);
                LinearLayout btnSum = popupView.findViewById(R.id.btnSummery);
                LinearLayout btnAllT = popupView.findViewById(R.id.btnAllTransaction);
                LinearLayout btnMTR = popupView.findViewById(R.id.btnMyReport);

                LinearLayout btnNote = popupView.findViewById(R.id.btnNote);
                LinearLayout btnCal = popupView.findViewById(R.id.btnCashCalculator);

                btnAllT.setVisibility(View.GONE);
                btnRename.setVisibility(View.GONE);
                btnDel.setVisibility(View.GONE);
                btnSet.setVisibility(View.GONE);
                btnMTR.setVisibility(View.GONE);
                btnNote.setVisibility(View.GONE);
                btnCal.setVisibility(View.GONE);

                // The two checkboxes mirror sortAscending, so exactly one of them is ticked when
                // the menu opens.
                if(sortAscending){
                    checkboxAscending.setChecked(true);
                    checkboxDescending.setChecked(false);
                }else{
                    checkboxAscending.setChecked(false);
                    checkboxDescending.setChecked(true);
                }
                // Passes the ordered entries to the preview screen through the static
                // TagStore.pdfTransactions field rather than the intent. The stored total strings
                // go as intent extras.
                btnSum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();

                        if(displayedEntries.size()!=0) {

                            ArrayList<Entry_Model> ordered = new ArrayList<>();
                            ordered.addAll(getOrderedEntries());

                            TagStore.pdfTransactions = ordered;
                            try {

                                Intent intent = new Intent(AllTransactionActivity.this, PdfPreiveActivity.class);
                                intent.putExtra("in", totalInValue);
                                intent.putExtra("out", totalOutValue);
                                intent.putExtra("businessname", businessName);
                                intent.putExtra("bookname", bookName);
                                intent.putExtra("isOnlyPdf", true);
                                intent.putExtra("show", "ALL_TRANSACTION");
                                intent.putExtra("netbalanceValue", netBalanceValue);
                                startActivity(intent);
                            } catch (Exception e) {
                                GlobalHer.reportException(e);
                            }
                        }else {
                            Toast.makeText(AllTransactionActivity.this, getResources().getString(R.string.add_entries_first), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // A sort change reloads from the database through loadData, and refreshList then
                // applies the flag. The flag must therefore be set before loadData is called.
                btnDes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkboxAscending.setChecked(false);
                        checkboxDescending.setChecked(true);
                        sortAscending = false;

                        GlobalHer.logAnalyticsEvent(activity, "DataDescending_entry", "DataDescending_entry_IN_AllTransactionActivity");
                        popupWindow.dismiss();
                        loadData();
                    }
                });
                // Checkbox taps are forwarded to their rows, so both ways of choosing run the same
                // code.
                checkboxDescending.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        btnDes.performClick();

                    }
                });
                checkboxAscending.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        btnAsc.performClick();
                    }
                });
                btnAsc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sortAscending = true;
                        checkboxAscending.setChecked(true);
                        checkboxDescending.setChecked(false);
                        popupWindow.dismiss();

                        GlobalHer.logAnalyticsEvent(activity, "DataAscending_entry", "DataAscending_entry_IN_AllTransactionActivity");
                        loadData();
                    }
                });
            }
        });

        updateFilterLabels();
        loadData();


        // The native ad slot depends on the configured placement. 1, or any value other than 2,
        // hides it; 2 shows a medium native banner whose status callback does nothing.
        FrameLayout native_aaa=findViewById(R.id.flNativeMid);
        if(getAllTransactionAdPlacement()==1){
            native_aaa.setVisibility(View.GONE);
        }else  if(getAllTransactionAdPlacement()==2){
            native_aaa.setVisibility(View.VISIBLE);
            MixAllLoad.getInstance().showNativeBanner(AllTransactionActivity.this, native_aaa, MyApplication.getInstance().getAdData().getMediumNativeAdType(), 104, new BannrStatus() {
                @Override
                public void onBannerStatusChanged(boolean isAdReady) {

                }
            });
        }else {
            native_aaa.setVisibility(View.GONE);
        }
    }

    // Ad placement for this screen; 0 when the ad config cannot be read.
    private int getAllTransactionAdPlacement() {
        try {
            return MyApplication.getInstance().getAdData().getAllTransactionActivity();
        } catch (Exception e) {
            return 0;
        }
    }


   /**
    * Full reload: reads the database on a background thread, keeps the current business, applies
    * the current filter and publishes the list and totals. The totals start at zero but become
    * null when applyFilter matches no filter.
    */
   public class LoadDataTask extends AsyncTask<Void, Integer, Void> {
        private BigDecimal totalIn = BigDecimal.ZERO;
        private BigDecimal totalOut = BigDecimal.ZERO;
        private BigDecimal netBalance = BigDecimal.ZERO;
        public LoadDataTask() {
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The list stays hidden behind the progress bar until refreshList shows it again from
            // onPostExecute.
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Void... voids) {


            Log.d("#SETALL", "=doInBackground==");
            // The lists are cleared before the database read. allEntries is then replaced by the
            // returned list rather than filled.
            allEntries.clear();
            filteredEntries.clear();
            displayedEntries.clear(); // always clear to avoid stale data

            allEntries = dbHandler.getAllEntries();
            Log.d("#SETALL","=doInBackground=2=");


            Log.d("#SETALL","=doInBackground=3=");
            // Keeps entries whose business name equals the current one exactly, with case
            // mattering. A null or empty database result leaves filteredEntries empty.
            if (allEntries != null && !allEntries.isEmpty()){
                for (int i = 0; i < allEntries.size(); i++) {
                    if (businessName.equals(allEntries.get(i).getBusinessname())) {
                        filteredEntries.add(allEntries.get(i));
                    }
                }
            }

            Log.d("#SETALL","=doInBackground=4=privatedata=size"+filteredEntries.size());


            // For period filters applyFilter also sets dataNavigator, so the navigation buttons
            // work from the list produced here.
            Map<String, Object> result = applyFilter(AllTransactionActivity.this,filteredEntries);
            ArrayList<Entry_Model> entriesData = (ArrayList<Entry_Model>) result.get("filterEntryList");

            {
                totalIn = (BigDecimal) result.get("inn");
                totalOut = (BigDecimal) result.get("out");
                netBalance = (BigDecimal) result.get("ppast");
            }


            // entriesData is null when currentFilter matched none of the known values.
            // onPostExecute then shows zeros and substitutes an empty list.
            displayedEntries = entriesData;

            Log.d("#SETALL","=doInBackground=6=");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Log.d("#SETALL","=onPostExecute=1=");

            // In and out are shown whenever they are non-null, even for an empty list. The empty
            // branch below then overwrites them with 0.
            if(totalIn!=null){
                String inn = GlobalHer.formatStoredAmount(AllTransactionActivity.this,totalIn.toPlainString());
                setTotalIn(AllTransactionActivity.this, inn);
            }
            if(totalOut!=null){
                String outt = GlobalHer.formatStoredAmount(AllTransactionActivity.this,totalOut.toPlainString());
                setTotalOut(AllTransactionActivity.this, outt);
            }


            if(displayedEntries!=null) {
                if (!displayedEntries.isEmpty()) {

                    recyclerView.setVisibility(View.VISIBLE);

                    // The colour is chosen from the formatted text: any minus sign turns the
                    // balance red, otherwise it is green. For example, in 100 and out 130 give
                    // ppast -30 and a red balance.
                    String balance = GlobalHer.formatStoredAmount(AllTransactionActivity.this,netBalance.toPlainString());
                    setNetBalance(AllTransactionActivity.this, balance);
                    if (netBalanceText.getText().toString().contains("-")) {
                        netBalanceText.setTextColor(ContextCompat.getColor(AllTransactionActivity.this, R.color.red));
                    } else {
                        netBalanceText.setTextColor(ContextCompat.getColor(AllTransactionActivity.this, R.color.green));
                    }

                } else {
                    // An empty list shows 0 for all three totals and keeps whatever balance colour
                    // was set before.
                    setNetBalance(AllTransactionActivity.this, "0");
                    setTotalIn(AllTransactionActivity.this, "0");
                    setTotalOut(AllTransactionActivity.this, "0");
                }
            }else {
                setNetBalance(AllTransactionActivity.this, "0");
                setTotalIn(AllTransactionActivity.this, "0");
                setTotalOut(AllTransactionActivity.this, "0");
                // A null result is replaced by an empty list, so refreshList and later exports can
                // read its size.
                displayedEntries=new ArrayList<>();
            }

            Log.d("#SETALL","=onPostExecute=size="+displayedEntries.size());
            // refreshList shows the list and updates the entry count. updateFilterLabels then
            // redraws the filter text and the date text.
            refreshList(AllTransactionActivity.this);
            updateFilterLabels();
        }
    }

    /**
     * Works from filteredEntries without reading the database. The integer argument selects the
     * action: 1 reapplies the current filter, 2 moves the period forward and 3 moves it back. Any
     * other value yields an empty list with zero totals.
     */
    public class LoadDataTaskForFilter extends AsyncTask<Integer,Integer,Void> {
        private BigDecimal totalIn = BigDecimal.ZERO;
        private BigDecimal totalOut = BigDecimal.ZERO;
        private BigDecimal netBalance = BigDecimal.ZERO;
        public LoadDataTaskForFilter() {
        }

        @Override
        protected Void doInBackground(Integer... integers) {

            Integer methodType = integers[0];
            // Cleared first; the field is replaced with entriesData at the end of this method.
            displayedEntries.clear(); // always clear to avoid stale data
            ArrayList<Entry_Model> entriesData = new ArrayList<>();
            HashMap<String, Object> result = new HashMap<>();
            if (methodType==1) {

                // Method 1 resets period filters to today, because applyFilter rebuilds the
                // navigator with the current date.
                Map<String, Object> rest = applyFilter(AllTransactionActivity.this, filteredEntries);
                entriesData = (ArrayList<Entry_Model>) rest.get("filterEntryList");

                {
                    totalIn = (BigDecimal) rest.get("inn");
                    totalOut = (BigDecimal) rest.get("out");
                    netBalance = (BigDecimal) rest.get("ppast");
                }


            }else if(methodType==2){
                Map<String, Object> rest = new HashMap<>();
                // Moving forward advances the navigator date by one unit of the current filter,
                // then filters the navigator's own entries. For daily, the new date is passed as
                // both the start and the end; for example a date of the 10th becomes the 11th.
                if(currentFilter.equals("DAILY_FIL")){
                    if(dataNavigator!=null) {
                    Calendar cal = Calendar.getInstance();
                    dataNavigator.date = CommonHelper.addToDate(cal, dataNavigator.date,Calendar.DAY_OF_MONTH, 1);

                    ArrayList<Entry_Model> entries = FilterUtils.filterEntriesAllShow(dataNavigator.entries, dataNavigator.date,dataNavigator.date);
                    rest = calculateTotals(entries);
                    }

                }else if(currentFilter.equals("WEEKLY_FIL")){
                    if(dataNavigator!=null) {
                    Calendar cal = Calendar.getInstance();
                    // Week, month and year use the navigator's own period helpers after the date
                    // has moved.
                    dataNavigator.date = CommonHelper.addToDate(cal, dataNavigator.date,Calendar.WEEK_OF_YEAR, 1);

                    ArrayList<Entry_Model> entries = dataNavigator.getWeekEntries();
                    rest = calculateTotals(entries);
                    }
                }else if(currentFilter.equals("MONTHLY_FIL")){
                    if(dataNavigator!=null) {
                    Calendar cal = Calendar.getInstance();
                    dataNavigator.date = CommonHelper.addToDate(cal, dataNavigator.date,Calendar.MONTH, 1);

                    ArrayList<Entry_Model> entries = dataNavigator.getMonthEntries();
                    rest = calculateTotals(entries);
                    }
                }else if(currentFilter.equals("YEARLY_FIL")){
                    if(dataNavigator!=null) {
                    Calendar cal = Calendar.getInstance();
                    dataNavigator.date = CommonHelper.addToDate(cal, dataNavigator.date,Calendar.YEAR, 1);

                    ArrayList<Entry_Model> entries = dataNavigator.getYearEntries();
                    rest = calculateTotals(entries);
                    }
                }else if(currentFilter.equals("CUSTOM_FIL")){

                }

                {
                    // When dataNavigator is null, rest is still an empty map. Every value here is
                    // then null, and onPostExecute shows zeros with an empty list.
                    result = new HashMap<>();
                    result.put("filterEntryList", rest.get("filterEntryList"));
                    result.put("inn", rest.get("inn"));
                    result.put("out", rest.get("out"));
                    result.put("ppast", rest.get("ppast"));

                    entriesData = (ArrayList<Entry_Model>) result.get("filterEntryList");

                    {
                        totalIn = (BigDecimal) result.get("inn");
                        totalOut = (BigDecimal) result.get("out");
                        netBalance = (BigDecimal) result.get("ppast");
                    }
                }
            }else if(methodType==3){
                Map<String, Object> rest = new HashMap<>();
                if(currentFilter.equals("DAILY_FIL")){
                    if(dataNavigator!=null) {
                        Calendar cal = Calendar.getInstance();
                        // Same steps as method 2 with a step of -1, moving to the previous day,
                        // week, month or year.
                        dataNavigator.date = CommonHelper.addToDate(cal, dataNavigator.date,Calendar.DAY_OF_MONTH, -1);

                        ArrayList<Entry_Model> entries = FilterUtils.filterEntriesAllShow(dataNavigator.entries, dataNavigator.date,dataNavigator.date);
                        rest = calculateTotals(entries);
                    }

                }else if(currentFilter.equals("WEEKLY_FIL")){
                    if(dataNavigator!=null) {
                        Calendar cal = Calendar.getInstance();
                        dataNavigator.date = CommonHelper.addToDate(cal, dataNavigator.date,Calendar.WEEK_OF_YEAR, -1);
                        ArrayList<Entry_Model> entries = dataNavigator.getWeekEntries();
                        rest = calculateTotals(entries);
                    }
                }else if(currentFilter.equals("MONTHLY_FIL")){
                    if(dataNavigator!=null) {
                        Calendar cal = Calendar.getInstance();
                        dataNavigator.date = CommonHelper.addToDate(cal, dataNavigator.date,Calendar.MONTH, -1);
                        ArrayList<Entry_Model> entries = dataNavigator.getMonthEntries();
                        rest = calculateTotals(entries);
                    }
                }else if(currentFilter.equals("YEARLY_FIL")){
                    if(dataNavigator!=null) {
                        Calendar cal = Calendar.getInstance();
                        dataNavigator.date = CommonHelper.addToDate(cal, dataNavigator.date,Calendar.YEAR, -1);
                        ArrayList<Entry_Model> entries = dataNavigator.getYearEntries();
                        rest = calculateTotals(entries);
                    }
                }else if(currentFilter.equals("CUSTOM_FIL")){

                }
                {
                    result = new HashMap<>();
                    result.put("filterEntryList", rest.get("filterEntryList"));
                    result.put("inn", rest.get("inn"));
                    result.put("out", rest.get("out"));
                    result.put("ppast", rest.get("ppast"));

                    entriesData = (ArrayList<Entry_Model>) result.get("filterEntryList");

                    {
                        totalIn = (BigDecimal) result.get("inn");
                        totalOut = (BigDecimal) result.get("out");
                        netBalance = (BigDecimal) result.get("ppast");
                    }
                }
            }


            displayedEntries = entriesData;

            Log.d("#SET","=doInBackground=6=");

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            Log.d("#SET","=onPostExecute=1=");

            // Same display rules as LoadDataTask, except that here the labels update before the
            // list refreshes.
            if (totalIn != null) {
                String inn = GlobalHer.formatStoredAmount(AllTransactionActivity.this,totalIn.toPlainString());
                setTotalIn(AllTransactionActivity.this, inn);
            }
            if (totalOut != null) {
                String outt = GlobalHer.formatStoredAmount(AllTransactionActivity.this,totalOut.toPlainString());
                setTotalOut(AllTransactionActivity.this, outt);
            }


            if (displayedEntries != null) {
                if (!displayedEntries.isEmpty()) {

                    recyclerView.setVisibility(View.VISIBLE);

                    String balance = GlobalHer.formatStoredAmount(AllTransactionActivity.this,netBalance.toPlainString());
                    setNetBalance(AllTransactionActivity.this, balance);
                    if (netBalanceText.getText().toString().contains("-")) {
                        netBalanceText.setTextColor(ContextCompat.getColor(AllTransactionActivity.this, R.color.red));
                    } else {
                        netBalanceText.setTextColor(ContextCompat.getColor(AllTransactionActivity.this, R.color.green));
                    }


                } else {
                    setNetBalance(AllTransactionActivity.this, "0");
                    setTotalIn(AllTransactionActivity.this, "0");
                    setTotalOut(AllTransactionActivity.this, "0");
                }
            } else {
                setNetBalance(AllTransactionActivity.this, "0");
                setTotalIn(AllTransactionActivity.this, "0");
                setTotalOut(AllTransactionActivity.this, "0");
                displayedEntries = new ArrayList<>();
            }

            updateFilterLabels();
            refreshList(AllTransactionActivity.this);

        }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Runs before doInBackground, even though it is placed after it in the class.
                recyclerView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    /**
     * Builds the shown list and totals for the static currentFilter. Period filters take the
     * DataNavigatorAllShow instance for these entries and reset its date to now, so each call
     * returns the period containing today. The custom filter uses startDateMillis and
     * endDateMillis. The returned map always has the keys filterEntryList, inn, out and ppast,
     * each null when no branch matched.
     */
    public static HashMap applyFilter(AllTransactionActivity activityy, ArrayList<Entry_Model> entriesData ){

        Map<String, Object> result = new HashMap<>();
        if(currentFilter.equals("ALL_FIL")){

            // ALL_FIL totals every entry with no date limit and leaves dataNavigator as it was.
            result = activityy.calculateTotals(entriesData);

        } else if(currentFilter.equals("DAILY_FIL")){

            activityy.dataNavigator = DataNavigatorAllShow.getInstance(activityy,entriesData);
            Date today=new Date();
            activityy.dataNavigator.date = today;
            result = activityy.calculateTotals(FilterUtils.filterEntriesAllShow(activityy.dataNavigator.entries,activityy.dataNavigator.date,activityy.dataNavigator.date));


        } else if(currentFilter.equals("WEEKLY_FIL")){

            activityy.dataNavigator = DataNavigatorAllShow.getInstance(activityy,entriesData);
            Date today=new Date();
            activityy.dataNavigator.date = today;
            result = activityy.calculateTotals(activityy.dataNavigator.getWeekEntries());

        } else if(currentFilter.equals("MONTHLY_FIL")){

            activityy.dataNavigator = DataNavigatorAllShow.getInstance(activityy,entriesData);
            Date today=new Date();
            activityy.dataNavigator.date = today;
            result = activityy.calculateTotals(activityy.dataNavigator.getMonthEntries());

        } else if(currentFilter.equals("YEARLY_FIL")){

            activityy.dataNavigator = DataNavigatorAllShow.getInstance(activityy,entriesData);
            Date today=new Date();
            activityy.dataNavigator.date = today;
            result = activityy.calculateTotals(activityy.dataNavigator.getYearEntries());

        } else if(currentFilter.equals("CUSTOM_FIL")){
            // The custom range uses the navigator's entries but does not set its date.
            activityy.dataNavigator = DataNavigatorAllShow.getInstance(activityy,entriesData);

            Date fromDate = new Date(activityy.startDateMillis);
            Date toDate = new Date(activityy.endDateMillis);

            result = activityy.calculateTotals(FilterUtils.filterEntriesAllShow(activityy.dataNavigator.entries,fromDate,toDate));


        }

        // Copying into a fresh map fixes the four keys that callers read by name and cast.
        HashMap<String, Object> resulttt = new HashMap<>();
        resulttt.put("filterEntryList", result.get("filterEntryList"));
        resulttt.put("inn", result.get("inn"));
        resulttt.put("out", result.get("out"));
        resulttt.put("ppast", result.get("ppast"));

        return resulttt;


    }
    /**
     * Shows the list, reversing displayedEntries in place when sortAscending is false. It then
     * updates the existing adapter, or creates one on the first non-empty load. Callers pass a
     * freshly built list each time; calling it twice on the same list would flip the order back.
     */
    public static void refreshList(AllTransactionActivity activity) {

if(activity.recyclerView==null) return;

        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);

        Log.d("#SET","=setrv=="+activity.displayedEntries.size());
        if(!activity.displayedEntries.isEmpty()){

            // The report button is visible only for a non-empty list.
            activity.btnReport.setVisibility(View.VISIBLE);

            if(!activity.sortAscending){
                Collections.reverse(activity.displayedEntries);
            }
            if(activity.adapter!=null) {

                Log.d("#SET","=newDataSet=="+activity.displayedEntries.size());
                  notifyAdapterwithList(activity, activity.displayedEntries);
            }else {

                Log.d("#SET","=new Set=="+activity.displayedEntries.size());
                // The adapter is created once, on the first non-empty list. Until then an empty
                // load leaves the RecyclerView without an adapter.
                activity.adapter = new NestedAdapter(activity, activity.displayedEntries,true);
                activity.recyclerView.setAdapter(activity.adapter);
                activity.adapter.listener = new NestedAdapter.Onholdclick() {
                    @Override
                    public void onEntryClick(Entry_Model selected) {


                        // The tapped entry is sent to the edit screen as Gson JSON under the key
                        // model.
                        Gson gson = new Gson();
                        String json = gson.toJson(selected);

                        activity.startActivity(new Intent(activity, EditEntry_Activity.class)
                                .putExtra("model",json));

                    }
                };
            }

        }else{
            activity.btnReport.setVisibility(View.GONE);
            if(activity.adapter!=null) {
                notifyAdapterwithList(activity, activity.displayedEntries);
            }
        }

        // Update entry count
        activity.entryCountText.setText(activity.getResources().getString(R.string.showing) + " " + activity.displayedEntries.size() + " " + activity.getResources().getString(R.string.transactions));


    }

    // Hands the new list to the existing adapter on the next frame.
    private static void notifyAdapterwithList(AllTransactionActivity activity, ArrayList<Entry_Model> list) {
        Log.d("#set", "-notifyAdapterwithList-");
        // stopScroll() is called before the new list is posted to the next frame.
        activity.recyclerView.stopScroll();
        activity.recyclerView.post(new ActionRunnable(activity, list, 3));
    }

    /**
     * Runs the callback at once when nothing is missing; from API level TIRAMISU on, the list is
     * empty, so that is always the case there. Otherwise it requests write and read storage
     * through PermissionCheck. A denial ends silently, and the rationale case shows a dialog whose
     * OK opens the app settings.
     */
    public void checkStoragePermission(PERCHECK perCHECK){
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{} // no legacy storage permission needed
                : new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        ArrayList<String> missingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }

        if (missingPermissions.isEmpty()) {
            perCHECK.onPermissionGranted();

        }else {
            // The full permission array is requested, not only the missing entries.
            PermissionCheck.requestPermissions(
                    this,
                    permissions,
                    getActivityResultRegistry(),
                    new PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            perCHECK.onPermissionGranted();
                        }

                        @Override
                        public void onPermissionDenied() {
                        }

                        @Override
                        public void onShowRationale() {
                            // A cancelable dialog with a transparent window. OK dismisses it and
                            // opens the settings, cancel only dismisses it, and neither one runs
                            // the export.
                            AlertDialog.Builder dBuilder1 = new AlertDialog.Builder(AllTransactionActivity.this);
                            View dialogLayout1 = LayoutInflater.from(AllTransactionActivity.this).inflate(R.layout.dialog_permission, null);
                            dBuilder1.setView(dialogLayout1);
                            dBuilder1.setCancelable(true);
                            final AlertDialog dialogBox1 = dBuilder1.create();
                            TextView okText1 = dialogLayout1.findViewById(R.id.btnOk);
                            TextView cancelText1 = dialogLayout1.findViewById(R.id.btnCancel);
                            dialogBox1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            okText1.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v2) {
                                    dialogBox1.dismiss();
                                    NewGlobe.openAppSettings(AllTransactionActivity.this);

                                }
                            });
                            cancelText1.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v2) {
                                    dialogBox1.dismiss();

                                }
                            });
                            dialogBox1.show();
                        }
                    }
            );
        }
    }


    /**
     * Writes an Excel report from the ordered entries and stored totals on an AsyncTask. The
     * callback dismisses the progress dialog on the UI thread and offers to share or open the
     * file.
     */
    public void exportXls(){
        ArrayList<Entry_Model> ordered = new ArrayList<>();
        ordered.addAll(getOrderedEntries());
         new CreateXlsFileTask(AllTransactionActivity.this, bookName, totalInValue, totalOutValue, netBalanceValue, ordered, businessName, new ReportGenrate.XlsFileCreate() {
            @Override
            public void onFileCreated(String filePath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        Log.d("#PDF", "onlybook-onSuccess-isCrate-" + filePath);
                        showPdfDialog(new File(filePath));
                    }
                });
            }
        }).execute();

    }
    /**
     * Builds the report HTML on the calling thread and names the file from the book name and the
     * current time. It then renders the PDF on the executor while a progress dialog shows.
     */
    public void exportPdf(){


        ArrayList<Entry_Model> ordered = new ArrayList<>();
        ordered.addAll(getOrderedEntries());
        String htmlResult = ReportGenrate.buildHtmlReport(AllTransactionActivity.this, businessName, bookName, totalInValue, totalOutValue, netBalanceValue, ordered, ordered, "ALL_TRANSACTION").toString();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd_MMM_yyyy", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH_mm_ss", Locale.getDefault());
        String currentTime = timeFormat.format(calendar.getTime());
        // Characters other than letters, digits, underscore, dot and hyphen are removed from the
        // book name, so My Book #1 becomes MyBook1. The date in dd_MMM_yyyy form, an underscore
        // and the time in HH_mm_ss form are then appended after the builder's start.
        String outputPdfName = CommonHelper.newBuilderTwo(bookName.replaceAll("[^a-zA-Z0-9_.-]", ""), "_")
                .append(df.format(calendar.getTime()))
                .append("_")
                .append(currentTime)
                .toString();
        File folder = GlobalHer.pdfReportDir;
        // The report folder is created when it does not exist yet.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, CommonHelper.join2(outputPdfName, ".pdf"));

          String filePath = file.getAbsolutePath();
          String htmlContent = htmlResult;
        // Posted to the main looper so that the dialog is shown on the UI thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
            }
        });

        executor.execute(new PdfGenerateTask(AllTransactionActivity.this,filePath, htmlContent, outputPdfName));



    }
    /**
     * Runnable for the executor. It holds the activity weakly and skips generation once that
     * reference has been cleared; the result reaches PdfFallbackCallback.
     */
    class PdfGenerateTask implements Runnable {

        private final WeakReference<AllTransactionActivity> activityWeakReference;
        private final String filePath;
        private final String htmlContent;
        private final String outputPdfName;


        PdfGenerateTask(AllTransactionActivity context,String filePath, String htmlContent, String outputPdfName) {
            activityWeakReference = new WeakReference<>(context);
            this.filePath = filePath;
            this.htmlContent = htmlContent;
            this.outputPdfName = outputPdfName;

        }
        @Override
        public void run() {
            AllTransactionActivity activity = activityWeakReference.get();
            if (activity != null) {
                PdfFiledUtils.generatePdfFromHtml(AllTransactionActivity.this, filePath, htmlContent,new AllTransactionActivity.PdfFallbackCallback(AllTransactionActivity.this, new IOException(), filePath));
            }

        }
    }
    /**
     * Receives the PDF result and posts back through the activity's mainHandler. On success it
     * opens the result dialog only when createFromBill is false. On failure it reports the stored
     * exception plus one naming the path and whether all permissions are present, then closes the
     * progress dialog.
     */
    class PdfFallbackCallback implements PdfFiledUtils.OnPdfGenerationCallback {
        final AllTransactionActivity activity;
        private final IOException e;
        private final String filePath;

        PdfFallbackCallback(AllTransactionActivity context, IOException e, String filePath) {
            activity = context;
            this.e = e;
            this.filePath = filePath;
        }
        @Override
        public void onSuccess(String outputPdfName,boolean createFromBill) {

            activity.mainHandler.post(() -> {
                if(!createFromBill){
                    activity.onPdfCreated(outputPdfName);
                }
            });

        }
        @Override
        public void onFailure(String errorMessage) {

            GlobalHer.reportException(e);
            GlobalHer.reportException(new Exception("AllTransactionActivity\nGeneratePdfTask->doInBackground  ->\n=filePath=" + filePath + "\n\ncheck=permission=is=allow\n" + AppUtilCommon.getMissingPermissions(activity).isEmpty()));
            Log.d("#PDF","-onFailure-second-time-"+e.getMessage());
            Log.e("#PDF", "Fallback PDF generation failed: " + errorMessage);


            activity.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    activity.dismissProgress();
                }
            });
        }
    }

    /**
     * Called on the UI thread through mainHandler. It closes the progress dialog before opening
     * the result dialog.
     */
    public void onPdfCreated(String pdfFilePath) {
        dismissProgress();
        Log.d("#PDF","onlybook-onSuccess-isCrate-"+pdfFilePath);
        showPdfDialog(new File(pdfFilePath));
    }
    /**
     * Shows where the report was saved, using NewGlobe.displayPath. OK shares the file and reports
     * any failure. Cancel opens the file: names ending in .pdf go to the PDF viewer and anything
     * else to the Excel opener.
     */
    public void showPdfDialog(File file) {

        androidx.appcompat.app.AlertDialog.Builder dBuilder = new AlertDialog.Builder(AllTransactionActivity.this);
        LayoutInflater inflater = LayoutInflater.from(AllTransactionActivity.this);
        View dialogLayout = inflater.inflate(R.layout.dialog_store, null);
        dBuilder.setView(dialogLayout);
        dBuilder.setCancelable(true);
        final AlertDialog dialogBox = dBuilder.create();
        TextView okText =  dialogLayout.findViewById(R.id.btnOk);
        TextView tvHeading1 =  dialogLayout.findViewById(R.id.tvHeading1);
        TextView cancelText =  dialogLayout.findViewById(R.id.btnCancel);

        dialogBox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        String path = file.getAbsolutePath();
        String lastFolder = NewGlobe.displayPath(path);

        tvHeading1.setText(lastFolder);

        okText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                dialogBox.dismiss();

                File file1 = file;
                try {
                    NewGlobe.shareReport(AllTransactionActivity.this, file1);
                } catch (Exception e) {
                    Exception exc = new Exception("AllTransactionActivity\nGeneratePdfTask->onPostExecuteShare file-catch->\n=filePath=" + file1 + "\n\nException\n" + e.getMessage());
                    Log.d("#PDFE", "-onFailed--" + e.getMessage());
                     GlobalHer.reportException(exc);
                }

            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                dialogBox.dismiss();

                if (file.toString().endsWith(".pdf")) {
                    NewGlobe.openPdfFile(AllTransactionActivity.this,file);
                } else {

                    NewGlobe.openExcelFile(AllTransactionActivity.this,file);
                }

            }
        });


        dialogBox.show();

    }


    /**
     * Excel export wrapper: it shows the progress dialog first, runs
     * ReportGenrate.writeExcelReport in the background and dismisses the dialog afterwards. Its
     * fields shadow the activity's fields of the same names, so it exports the values captured at
     * construction. doInBackground always returns null; the file path reaches the caller only
     * through xlsFileCreate.
     */
    public class CreateXlsFileTask extends AsyncTask<Void, Void, String> {
        private final AllTransactionActivity activity;
        private final String bookName;
        private final String totalInValue;
        private final String totalOutValue;
        private final String netBalanceValue;
        private final ArrayList<Entry_Model> displayedEntries;
        private final String businessName;
        private final ReportGenrate.XlsFileCreate xlsFileCreate;

        public CreateXlsFileTask(AllTransactionActivity act, String bookName, String totalInValue, String totalOutValue, String netBalanceValue, ArrayList<Entry_Model> displayedEntries, String businessName, ReportGenrate.XlsFileCreate xlsFileCreate) {
            this.activity = act;
            this.bookName = bookName;
            this.totalInValue = totalInValue;
            this.totalOutValue = totalOutValue;
            this.netBalanceValue = netBalanceValue;
            this.displayedEntries = displayedEntries;
            this.businessName = businessName;
            this.xlsFileCreate = xlsFileCreate;
        }

        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected String doInBackground(Void... params) {
            ReportGenrate.writeExcelReport(activity, bookName, totalInValue, totalOutValue, netBalanceValue, displayedEntries, businessName, xlsFileCreate, "ALL_TRANSACTION");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            dismissProgress();
        }
    }


    /**
     * Sets the filter button text and the date text for currentFilter, and shows the previous and
     * next arrows only for the four period filters. The date text comes from
     * FilterUtils.allShowStartMillis and allShowEndMillis. For period filters it is left unchanged
     * while dataNavigator is null.
     */
    public void updateFilterLabels() {
        if (currentFilter.equals("ALL_FIL")) {
            filterMenuButton.setText(getResources().getString(R.string.all));
        } else if (currentFilter.equals("DAILY_FIL")) {
            filterMenuButton.setText(getResources().getString(R.string.daily));
        } else if (currentFilter.equals("WEEKLY_FIL")) {

            filterMenuButton.setText(getResources().getString(R.string.weekly));
        } else if (currentFilter.equals("MONTHLY_FIL")) {

            filterMenuButton.setText(getResources().getString(R.string.monthly));
        } else if (currentFilter.equals("YEARLY_FIL")) {

            filterMenuButton.setText(getResources().getString(R.string.yearly));
        } else if (currentFilter.equals("CUSTOM_FIL")) {
            filterMenuButton.setText(getResources().getString(R.string.custom));
        }

        // INVISIBLE rather than GONE keeps the arrows' space in the layout.
        if (currentFilter.equals("CUSTOM_FIL") || currentFilter.equals("ALL_FIL")) {
            btnNext.setVisibility(View.INVISIBLE);
            btnPrevious.setVisibility(View.INVISIBLE);
        }else {
            btnNext.setVisibility(View.VISIBLE);
            btnPrevious.setVisibility(View.VISIBLE);
        }

        // Update dateText based on filter
        if (dateText == null) return;

        String dateText1 = "";
        if (currentFilter.equals("ALL_FIL")) {
            dateText.setText(getResources().getString(R.string.all));
        }else if(dataNavigator!=null){
            if (currentFilter.equals("DAILY_FIL")) {
                // Daily shows a single date through formatDateOrToday. Weekly and custom show
                // start -> end, and monthly and yearly show only the start as month-year or as a
                // year.
                dateText1 = NewGlobe.formatDateOrToday(AllTransactionActivity.this, FilterUtils.allShowStartMillis);
            } else if (currentFilter.equals("WEEKLY_FIL")) {
                dateText1 = NewGlobe.formatDate(this, FilterUtils.allShowStartMillis) + " -> " + NewGlobe.formatDate(this, FilterUtils.allShowEndMillis);
            } else if (currentFilter.equals("MONTHLY_FIL")) {
                dateText1 = NewGlobe.formatMonthYear(FilterUtils.allShowStartMillis);
            } else if (currentFilter.equals("YEARLY_FIL")) {
                dateText1 = NewGlobe.formatYear(FilterUtils.allShowStartMillis);
            } else if (currentFilter.equals("CUSTOM_FIL")) {
                dateText1 = NewGlobe.formatDate(this, FilterUtils.allShowStartMillis) + " -> " + NewGlobe.formatDate(this, FilterUtils.allShowEndMillis);
            }
            dateText.setText(dateText1);
        }

        if (currentFilter.equals("CUSTOM_FIL") || currentFilter.equals("ALL_FIL")) {
            btnNext.setVisibility(View.INVISIBLE);
            btnPrevious.setVisibility(View.INVISIBLE);
        }else {
            btnNext.setVisibility(View.VISIBLE);
            btnPrevious.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full reload from the database, used at startup, after a sort change and on resume when
     * Preference.Globaladd is "1".
     */
    public void loadData(){
        new LoadDataTask().execute();
    }

    /**
     * Reapplies the current filter to the business entries already loaded, without reading the
     * database.
     */
    public void loadFilteredData(){
        new LoadDataTaskForFilter().execute(1);
    }

    /**
     * Drops this screen's navigator and resets the static DataNavigatorAllShow.instance, so the
     * shared instance no longer holds this screen's entries.
     */
    @Override
    public void onDestroy() {
        this.dataNavigator = null;

        DataNavigatorAllShow.instance = null;


        super.onDestroy();
    }

    /**
     * Stores the formatted amount without a symbol for the exports, then displays the currency
     * symbol, a space and the amount. For example, symbol $ with 1250 is shown as $ 1250.
     */
    public static void setTotalIn(AllTransactionActivity allTransactionActivity, String inn) {
        String mSymbol = SharedPrefsManager.getCurrencySymbol(allTransactionActivity);
        allTransactionActivity.totalInValue = inn;
        CommonHelper.setTextConcat(mSymbol," ",inn,allTransactionActivity.totalInText);
    }
    /**
     * Same pattern as setTotalIn; the stored string is what the summary screen and the exports use
     * as the net balance.
     */
    public static void setNetBalance(AllTransactionActivity allTransactionActivity,String balance) {
        String mSymbol = SharedPrefsManager.getCurrencySymbol(allTransactionActivity);
        allTransactionActivity.netBalanceValue = balance;
        CommonHelper.setTextConcat(mSymbol," ",balance,allTransactionActivity.netBalanceText);
    }
    public static void setTotalOut(AllTransactionActivity allTransactionActivity,String outt) {
        String mSymbol = SharedPrefsManager.getCurrencySymbol(allTransactionActivity);
        allTransactionActivity.totalOutValue = outt;
        CommonHelper.setTextConcat(mSymbol," ",outt,allTransactionActivity.totalOutText);
    }

    /**
     * Single-method callback that runs once storage permission is available.
     */
    public interface PERCHECK {
        void onPermissionGranted();
    }

    /**
     * Returns early while a dialog is already showing, so exportPdf and CreateXlsFileTask never
     * stack two dialogs. The user cannot cancel the dialog, and its heading is hidden.
     */
    public void showProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) return;
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_progress_backup, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        TextView tvHeadingg = dialogView.findViewById(R.id.tvHeading);
        tvHeadingg.setVisibility(View.GONE);
        progressDialog = dialogBuilder.create();
        CommonHelper.setWindowColor(progressDialog.getWindow(),Color.TRANSPARENT);
        progressDialog.show();
    }
    /**
     * Skips dismissal once the activity is finishing and reports any exception instead of
     * throwing. It is reached both from callbacks posted to the UI thread and from task
     * completion.
     */
    public void dismissProgress() {
        try {
            if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }

    }

    /**
     * Returns a copy, reversed when sortAscending is false. After refreshList has reversed
     * displayedEntries in place, this restores the order calculateTotals produced. The summary and
     * exports therefore list running balances in the order they were accumulated.
     */
    public ArrayList<Entry_Model> getOrderedEntries() {

        ArrayList<Entry_Model> ordered = new ArrayList<>();
        ordered.addAll(displayedEntries);
        if (!sortAscending) {
            Collections.reverse(ordered);
        }
        return ordered;
    }

    /**
     * Reloads only when Preference.Globaladd equals "1"; otherwise, coming back to the screen
     * keeps the current list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Preference.Globaladd.equals("1")) {
          loadData();
        }

    }

    /**
     * Sorts the given list in place by LongValueExtractor(6) in ascending order, then reverses it,
     * so the caller's list ends in descending order. The loop walks it from the end, visiting
     * entries in ascending key order. Each amount is added to in or out and to the running
     * balance, and a copy of the entry carries that balance. Returns filterEntryList with
     * BigDecimal inn, out and ppast; an empty list gives zeros.
     */
    public HashMap calculateTotals(ArrayList<Entry_Model> dataModelList){

        BigDecimal inn = BigDecimal.ZERO, out= BigDecimal.ZERO, ppast= BigDecimal.ZERO;
        ArrayList<Entry_Model> filterEntryList=new ArrayList<>();
        dataModelList.sort(Comparator.comparingLong(new LongValueExtractor(6)));
        Collections.reverse(dataModelList);
        Log.d("#SET","=doInBackground=5=");


         {

            // walk from the end of the reversed list, keeping a running balance per entry
            for (int i = dataModelList.size() - 1; i >= 0; i--) {
                // Worked example: keys 1, 2 and 3 with in 100, out 30 and in 50 give running
                // balances 100, 70 and 120, with inn 150, out 30 and ppast 120.
                Entry_Model data_modelll = dataModelList.get(i);
                BigDecimal enteramount = null;
                try {
                    // Null, empty or non-numeric amounts count as zero. A NumberFormatException
                    // from BigDecimal is caught, logged with the raw value and also counted as
                    // zero.
                    if (data_modelll.getEnteramount() == null || data_modelll.getEnteramount().isEmpty() || !NewGlobe.isNumeric(data_modelll.getEnteramount())) {
                        enteramount = BigDecimal.ZERO;
                    } else {
                        enteramount = new BigDecimal(data_modelll.getEnteramount());
                    }
                } catch (NumberFormatException e) {
                    try {
                        GlobalHer.logAnalyticsEvent(AllTransactionActivity.this, "NumberFormatException_" + data_modelll.getEnteramount(), "=value=" + data_modelll.getEnteramount());
                    } catch (NumberFormatException ex) {
                        GlobalHer.logAnalyticsEvent(AllTransactionActivity.this, "NumberFormatException_is_null_or_epmty", "=value=is_null_or_epmty");

                    }
                    GlobalHer.reportException(e);
                    enteramount = BigDecimal.ZERO;
                }


                // Entries whose add_sub text contains true are money in; every other value,
                // including false, is money out.
                if (data_modelll.getAdd_sub().contains("true")) {
                    inn = inn.add(enteramount);
                    ppast = ppast.add(enteramount);

                } else {
                    out = out.add(enteramount);
                    ppast = ppast.subtract(enteramount);
                }

                // Builds a new Entry_Model instead of changing the input. The running balance goes
                // in as the twelfth constructor argument, between add_sub and combine.
                Entry_Model model = new Entry_Model(data_modelll.getId(), data_modelll.getBusinessname(), data_modelll.getBookname(), data_modelll.getEnteramount(), data_modelll.getPartyname(), data_modelll.getRemark(), data_modelll.getCategory(), data_modelll.getMode(), data_modelll.getDate(), data_modelll.getTime(), data_modelll.getAdd_sub(), String.valueOf(ppast), data_modelll.getCombine());
                filterEntryList.add(model);
            }



        }

        // These keys match the ones applyFilter and the navigation task read back.
        HashMap<String, Object> result = new HashMap<>();
        result.put("filterEntryList", filterEntryList);
        result.put("inn", inn);
        result.put("out", out);
        result.put("ppast", ppast);
        return result;
    }

}
