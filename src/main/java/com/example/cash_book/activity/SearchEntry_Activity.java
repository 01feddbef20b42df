/*
 * Shows a searchable list of one book's cash entries with in, out and net totals. Entries are read
 * from DBHandler on a single-thread executor into AllEntry_list. Each change of search text or
 * filter chip then runs LoadDataTaskForFilter, which matches the text, applies the chip filter
 * held in selected, and passes the result to buildFilteredResult for running balances and totals.
 * onPostExecute writes the totals and calls refreshList, which orders the rows by a saved
 * preference and hands them to NestedAdapter. Opening an entry sets fromEdit, so onResume clears
 * the search and reloads from the database.
 */
package com.example.cash_book.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.adapter.FilterAdapter;
import com.example.cash_book.adapter.NestedAdapter;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.SharedPrefsManager;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

public class SearchEntry_Activity extends BaseActivity {
    public String businessName;
    public EditText bookserach;
    public ImageView ivClear;
    public DBHandler mydb;
    /**
     * Result of the latest filter run. doInBackground replaces it and the UI thread reads it in
     * onPostExecute and refreshList; it is also the list NestedAdapter is first built with.
     */
    public ArrayList filteredEntries = new ArrayList();
    public RecyclerView entrylist_recycaler,rvFilter;
    public NestedAdapter nestedAdapter;

    /**
     * Every entry of the book as returned by DBHandler.getEntries. It is replaced on the executor
     * thread, and filter runs only read it.
     */
    public ArrayList AllEntry_list = new ArrayList();
    public TextView nettText,outtt,inn,countEntery;
    /**
     * Active chip filter: 5 means none, and 0 to 3 pick cash in, cash out, Cash mode and Online
     * mode in doInBackground, the same order as the labels in filterItems. Any other value makes a
     * filter run return no rows.
     */
    public int selected = 5;
    public ProgressBar pbEntry;
    /**
     * Set when an entry is opened for editing, so onResume knows to reload the stored rows when
     * this screen comes back.
     */
    public boolean fromEdit = false;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_entry);
        mydb = new DBHandler(this);
        Intent intent = getIntent();
        intent.getStringExtra("businessname");
        // Both the businessname extra and this name extra are passed to getEntries as its two keys
        // when entries are loaded.
        this.businessName = getIntent().getStringExtra("name");

        bookserach = findViewById(R.id.bookserach);
        LinearLayout nodatafound = findViewById(R.id.nodata);
        ivClear = findViewById(R.id.btnClose);
        entrylist_recycaler = findViewById(R.id.entrylist_recycaler);
        rvFilter = findViewById(R.id.rvFilter);
        inn  = findViewById(R.id.tvTotalIn);
        outtt = findViewById(R.id.tvTotalOut);
        nettText = findViewById(R.id.tvNetBalance);
        ConstraintLayout cv = findViewById(R.id.cvCount);
        countEntery = findViewById(R.id.tvCountEntery);
        pbEntry = findViewById(R.id.pbEntry);
        // Horizontal RecyclerView
        rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adapter

        filterItems.clear();
        // Label order here matches the selected codes 0 to 3 that doInBackground checks.
        filterItems.add(getResources().getString(R.string.cash_in));
        filterItems.add(getResources().getString(R.string.cash_out));
        filterItems.add(getResources().getString(R.string.cash));
        filterItems.add(getResources().getString(R.string.online));
        filterAdapter = new FilterAdapter();
        // -1 starts with no chip highlighted, which matches selected being 5.
        filterAdapter.selectedPosition = -1;
        filterAdapter.activity = this;
        filterAdapter.type_list = filterItems;

        rvFilter.setAdapter(filterAdapter);

        filterAdapter.listener = new FilterAdapter.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(int type) {
                // -1 clears the chip filter, and any other type becomes the new selected code.
                // Either way the current search text is filtered again, so the list reflects the
                // chip at once.
                if (type == -1) {

                    selected = 5;

                } else {
                    if (selected == 0) {
                        GlobalHer.logAnalyticsEvent(SearchEntry_Activity.this, "Transactions_Search_cash_in", "Transactions_Search");
                    } else if (selected == 1) {
                        GlobalHer.logAnalyticsEvent(SearchEntry_Activity.this, "Transactions_Search_cash_out", "Transactions_Search");
                    } else if (selected == 2) {
                        GlobalHer.logAnalyticsEvent(SearchEntry_Activity.this, "Transactions_Search_cash", "Transactions_Search");
                    } else if (selected == 3) {
                        GlobalHer.logAnalyticsEvent(SearchEntry_Activity.this, "Transactions_Search_online", "Transactions_Search");
                    }

                    selected = type;
                }

                String[] param = {bookserach.getText().toString()};
                new LoadDataTaskForFilter().execute(param);

            }
        };
        // The list stays hidden behind the progress bar until the first filter run finishes and
        // refreshList shows it again.
        entrylist_recycaler.setVisibility(View.GONE);
        pbEntry.setVisibility(View.VISIBLE);
        // The database read runs off the main thread. The AsyncTask is then started on the main
        // looper through mHandler, because AsyncTask.execute must be called on the UI thread.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AllEntry_list = mydb.getEntries(getIntent().getStringExtra("businessname"), businessName);

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // This gets executed on the UI thread so it can safely modify Views
                        String[] param = {bookserach.getText().toString()};
                        new LoadDataTaskForFilter().execute(param);
                    }
                });
            }
        });

        findViewById(R.id.btnBack).setOnClickListener(v->{
            onBackPressed();
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookserach.setText("");
            }
        });
        bookserach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke queues a full filter run. Tasks started with execute run one at
                // a time in order, so the result for the last keystroke is the one left on screen.
                String getosms = s.toString();
                String[] param = {getosms};
                new LoadDataTaskForFilter().execute(param);

                // The clear button shows only while there is text to clear.
                if(s.toString().equals("")){
                    ivClear.setVisibility(View.GONE);
                }else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The search box takes focus on open, so typing can start at once.
        bookserach.requestFocus();
        entrylist_recycaler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling happened vertically (i.e., up or down)
                if (dy != 0) {
                    // close keyboard
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        });

    }

    /**
     * Puts the stored currency symbol and a space before the amount, for example the symbol
     * followed by " 150". setNetBalance and setTotalOut build their text the same way.
     */
    public final void setTotalIn(String s) {
        String result = SharedPrefsManager.getCurrencySymbol(SearchEntry_Activity.this);
        String[] param = {result, " ", s};
        inn.setText(TextUtils.join("", param));
    }

    public final void setNetBalance(String formatStoredAmount) {
        String result = SharedPrefsManager.getCurrencySymbol(SearchEntry_Activity.this);
        String[] param = {result, " ", formatStoredAmount};
        nettText.setText(TextUtils.join("", param));
    }

    public final void setTotalOut(String formatStoredAmount) {
        String result = SharedPrefsManager.getCurrencySymbol(SearchEntry_Activity.this);
        String[] param = {result, " ", formatStoredAmount};
        outtt.setText(TextUtils.join("", param));
    }

    public static final int INITIAL_VALUE = 0;

    public final ArrayList<String> filterItems = new ArrayList<String>();

    public FilterAdapter filterAdapter;

    /**
     * Called from onPostExecute once filteredEntries holds the new result. It shows the list,
     * orders it, builds the adapter on the first call or updates it later, and writes the entry
     * count.
     */
    public final void refreshList() {
        entrylist_recycaler.setVisibility(View.VISIBLE);
        pbEntry.setVisibility(View.GONE);

        try {
            if (filteredEntries == null) {
                filteredEntries = new ArrayList();
            }
            if (!filteredEntries.isEmpty()) {
                SharedPreferences spPrefs = getSharedPreferences("MyPrefsCASH", 0);
                // buildFilteredResult returns rows in ascending combine order. Unless ascending
                // sorting is saved in MyPrefsCASH, the list is reversed in place to put the
                // largest combine first.
                boolean key_data_sort_ascending = spPrefs.getBoolean("KEY_DATA_SORT_Ascending", false);
                if (!key_data_sort_ascending) {
                    try {
                        Collections.reverse(filteredEntries);
                    } catch (Exception e) {
                        GlobalHer.reportException(e);
                    }
                }
                try {
                    // The adapter and its click listener are created once, on the first non-empty
                    // result. Later runs only swap the list in through notifyAdapterWithList.
                    if (nestedAdapter != null) {
                        Log.d("#SET", "=newDataSet==" + filteredEntries.size());
                        notifyAdapterWithList(filteredEntries);
                    } else {
                        Log.d("#SET", "=new Set==" + filteredEntries.size());
                        nestedAdapter = new NestedAdapter(this, filteredEntries, false);
                        entrylist_recycaler.setAdapter(nestedAdapter);
                        nestedAdapter.listener = new NestedAdapter.Onholdclick() {
                            @Override
                            public void onEntryClick(Entry_Model enitem) {
                                // onResume uses this flag to reload entries after the edit screen
                                // closes.
                                fromEdit = true;
                                GlobalHer.logAnalyticsEvent(SearchEntry_Activity.this, "Transactions_Search", "Transactions_Search");
                                Gson gsonn = new Gson();
                                // The entry goes to EditEntry_Activity as a Gson JSON string under
                                // the model extra.
                                String stringJson = gsonn.toJson(enitem);
                                Intent intent = new Intent(SearchEntry_Activity.this, EditEntry_Activity.class).putExtra("model", stringJson);
                                startActivity(intent);
                            }
                        };
                        entrylist_recycaler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
                    }
                } catch (IndexOutOfBoundsException e) {
                    GlobalHer.reportException(e);
                    return;
                } catch (Exception e) {
                    GlobalHer.reportException(e);
                    return;
                }

            } else {
                // With no adapter yet, an empty result leaves the RecyclerView without one, and
                // only the count text changes.
                if (nestedAdapter != null) {
                    notifyAdapterWithList(filteredEntries);
                }
            }
            Resources res = getResources();
            // The count is the size of the list after any reversal, which is the list the adapter
            // was given, placed between the showing and transactions strings.
            String text = res.getString(R.string.showing) + " " +
                            filteredEntries.size() + " " + res.getString(R.string.transactions);
            countEntery.setText(text);

        } catch (IndexOutOfBoundsException e) {
            GlobalHer.reportException(e);
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }

    // Computes the running balance of each entry and the in, out and net totals
    public final HashMap buildFilteredResult(ArrayList filteredData) {
        // The input must hold entries whose combine parses as a long, or parseLong throws out of
        // this method. It returns a map holding filterEntryList (new Entry_Model copies carrying
        // the running balance), inn, out and ppast, the final net. An empty input gives an empty
        // list and three zeros.
        ArrayList ffilterEntryList = new ArrayList();
        BigDecimal inV = BigDecimal.ZERO;
        BigDecimal outV = BigDecimal.ZERO;
        BigDecimal amountt = BigDecimal.ZERO;
        BigDecimal ppast = amountt;
        Log.d("#SET", "=doInBackground=5=");
        if (!filteredData.isEmpty()) {
            // Drops any entry whose combine equals GlobalHer.oldby before sorting and totaling.
            // This changes the list the caller passed in.
            filteredData.removeIf(new Predicate() {
                @Override
                public boolean test(Object o) {
                    Entry_Model gg = (Entry_Model) o;
                    return (Long.parseLong(gg.getCombine()) == GlobalHer.oldby);
                }
            });
            // The list is sorted ascending by combine and then reversed, and the loop below walks
            // from the end, so balances build up from the smallest combine. Example: combines 3
            // (in 100), 1 (out 30) and 2 (in 50) give balances -30, 20 and 120 in ascending order,
            // with inn 150, out 30 and ppast 120.
            filteredData.sort(Comparator.comparingLong(new ToLongFunction() {
                @Override
                public long applyAsLong(Object value) {
                    Entry_Model reportModel = (Entry_Model) value;
                    String combine = reportModel.getCombine();
                    return Long.parseLong(combine);
                }
            }));
            Collections.reverse(filteredData);
        }
        for (int i = filteredData.size() - 1; i >= 0; i--) {
            Entry_Model fentryList = (Entry_Model) filteredData.get(i);
            try {
                // Null, empty or non-numeric amounts count as zero, so those entries still appear
                // but do not move the totals.
                if (fentryList.getEnteramount() != null && !fentryList.getEnteramount().isEmpty()
                        && NewGlobe.isNumeric(fentryList.getEnteramount())) {
                    amountt = new BigDecimal(fentryList.getEnteramount());
                } else {
                    amountt = BigDecimal.ZERO;
                }
            } catch (NumberFormatException e) {
                try {
                    GlobalHer.logAnalyticsEvent(this, "NumberFormatException_" + fentryList.getEnteramount(), "=value=" + fentryList.getEnteramount());
                } catch (NumberFormatException maee) {
                    GlobalHer.logAnalyticsEvent(this, "NumberFormatException_is_null_or_epmty", "=value=is_null_or_epmty");
                }
                GlobalHer.reportException(e);
                amountt = BigDecimal.ZERO;
            }

            // Any add_sub containing true is money in and raises the balance. Everything else is
            // money out: it lowers the balance while out keeps a positive sum.
            if (fentryList.getAdd_sub().contains("true")) {

                ppast = ppast.add(amountt);
                inV = inV.add(amountt);

            } else {
                ppast = ppast.subtract(amountt);
                outV = outV.add(amountt);

            }
            // The copy keeps every field but puts the running balance, as a string, in the slot
            // just before combine. The entries in AllEntry_list stay unchanged.
            Entry_Model balanceEntry = new Entry_Model(fentryList.getId(), fentryList.getBusinessname(), fentryList.getBookname(),
                    fentryList.getEnteramount(), fentryList.getPartyname(), fentryList.getRemark(), fentryList.getCategory(), fentryList.getMode(),
                    fentryList.getDate(), fentryList.getTime(), fentryList.getAdd_sub(), String.valueOf(ppast), fentryList.getCombine());
            ffilterEntryList.add(balanceEntry);
        }

        HashMap hashMap = new HashMap();
        hashMap.put("filterEntryList", ffilterEntryList);
        hashMap.put("inn", inV);
        hashMap.put("out", outV);
        hashMap.put("ppast", ppast);
        return hashMap;
    }

    /**
     * Stops any fling so the data swap does not land mid-scroll, then posts updateList to the
     * RecyclerView's queue. Visibility is set at once from the new list, so an empty result hides
     * the list before the posted update runs.
     */
    public final void notifyAdapterWithList(ArrayList filterEntryList) {
        Log.d("#set", "-notifyAdapterwithList-=" + filterEntryList.size());
            entrylist_recycaler.stopScroll();
            entrylist_recycaler.post(new Runnable() {
                @Override
                public void run() {
                    nestedAdapter.updateList(filterEntryList);
                }
            });
            if (filterEntryList.isEmpty()) {
                entrylist_recycaler.setVisibility(View.GONE);
            } else {
                entrylist_recycaler.setVisibility(View.VISIBLE);
            }
    }
    /**
     * Handles one search or filter change: doInBackground filters AllEntry_list and computes
     * totals, and onPostExecute shows them. The three fields carry the totals from the background
     * step to onPostExecute.
     */
    public class LoadDataTaskForFilter extends AsyncTask {
        public BigDecimal totalIn = BigDecimal.ZERO;
        public BigDecimal totalOut = BigDecimal.ZERO;
        public BigDecimal netBalance = BigDecimal.ZERO;
        @Override
        public final Object doInBackground(Object[] objects) {
            String[] param = (String[]) objects;
            String s = param[0];
            ArrayList filteredData = new ArrayList();
            ArrayList filterEntryList = new ArrayList();
            // Perform your search logic here using the 's' string
            filterEntryList.clear();
            filteredData.clear();
            // Empty text keeps every entry. Otherwise an entry matches when the text appears,
            // ignoring case, in its remark, amount, category or party name.
            if(s.isEmpty()) {
                // Restore your original data if the search query is empty
                filteredData.addAll(AllEntry_list);

                if (!filteredData.isEmpty()) {
                    // Chip filter: 0 keeps money in, 1 keeps money out, 2 keeps entries whose mode
                    // is exactly Cash, 3 keeps exactly Online, and 5 keeps all.
                    if (selected == 5) {
                        filterEntryList.clear();
                        filterEntryList.addAll(filteredData);
                    } else {
                        if (selected == 0) {
                            filterEntryList.clear();

                            for (Entry_Model fentryList : (ArrayList<Entry_Model>) filteredData) {
                                if (fentryList.getAdd_sub().contains("true")) {
                                    filterEntryList.add(fentryList);
                                }
                            }
                        } else if (selected == 1) {
                            filterEntryList.clear();

                            for (Entry_Model fentryList : (ArrayList<Entry_Model>) filteredData) {
                                if (!fentryList.getAdd_sub().contains("true")) {
                                    filterEntryList.add(fentryList);
                                }
                            }
                        } else if (selected == 2) {
                            filterEntryList.clear();

                            for (Entry_Model fentryList : (ArrayList<Entry_Model>) filteredData) {
                                if (fentryList.getMode().equals("Cash")) {
                                    filterEntryList.add(fentryList);
                                }
                            }
                        } else if (selected == 3) {
                            filterEntryList.clear();

                            for (Entry_Model fentryList : (ArrayList<Entry_Model>) filteredData) {
                                if (fentryList.getMode().equals("Online")) {
                                    filterEntryList.add(fentryList);
                                }
                            }
                        }
                    }
                }

            }else {
                // The else-if chain adds an entry at most once even when several fields match. For
                // example, searching 50 against remark "paid 50" and amount 50 adds the entry
                // once.
                for (Entry_Model fentryList: (ArrayList<Entry_Model>) AllEntry_list){
                    if(fentryList.getRemark().toLowerCase().contains(s.toLowerCase())){
                        filteredData.add(fentryList);
                    }else if(fentryList.getEnteramount().toLowerCase().contains(s.toLowerCase())){
                        filteredData.add(fentryList);
                    }else if(fentryList.getCategory().toLowerCase().contains(s.toLowerCase())){
                        filteredData.add(fentryList);
                    }else if(fentryList.getPartyname().toLowerCase().contains(s.toLowerCase())){
                        filteredData.add(fentryList);
                    }
                    Log.d("@FIL", "--filteredData-=" + filteredData.size());

                }
                    // Applies the same chip filter as the empty-text branch, this time to the text
                    // matches.
                    if (!filteredData.isEmpty()) {
                        if (selected == 5) {
                            filterEntryList.clear();
                            filterEntryList.addAll(filteredData);
                        } else {
                            if (selected == 0) {
                                filterEntryList.clear();

                                for (Entry_Model fentryList : (ArrayList<Entry_Model>) filteredData) {
                                    if (fentryList.getAdd_sub().contains("true")) {
                                        filterEntryList.add(fentryList);
                                    }
                                }
                            } else if (selected == 1) {
                                filterEntryList.clear();

                                for (Entry_Model fentryList : (ArrayList<Entry_Model>) filteredData) {
                                    if (!fentryList.getAdd_sub().contains("true")) {
                                        filterEntryList.add(fentryList);
                                    }
                                }
                            } else if (selected == 2) {
                                filterEntryList.clear();

                                for (Entry_Model fentryList : (ArrayList<Entry_Model>) filteredData) {
                                    if (fentryList.getMode().equals("Cash")) {
                                        filterEntryList.add(fentryList);
                                    }
                                }
                            } else if (selected == 3) {
                                filterEntryList.clear();

                                for (Entry_Model fentryList : (ArrayList<Entry_Model>) filteredData) {
                                    if (fentryList.getMode().equals("Online")) {
                                        filterEntryList.add(fentryList);
                                    }
                                }
                            }
                        }
                    }

            }


            // Totals come from the filtered rows only, so the header reflects the search and the
            // chip, not the whole book.
            HashMap hashMap = buildFilteredResult(filterEntryList);
              filterEntryList = (ArrayList) hashMap.get("filterEntryList");
             totalIn = (BigDecimal) hashMap.get("inn");
             totalOut= (BigDecimal) hashMap.get("out");
             netBalance = (BigDecimal) hashMap.get("ppast");

                filteredEntries.clear();
            // filteredEntries now points at the new list with balances, for onPostExecute and
            // refreshList to read.
            filteredEntries = filterEntryList;
            Log.d("#SET", "=doInBackground=6=");
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Hides the list behind the progress bar while a run is pending; refreshList shows it
            // again.
            entrylist_recycaler.setVisibility(View.GONE);
            pbEntry.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onPostExecute(Object o) {
            super.onPostExecute(o);
            Log.d("#SET", "=onPostExecute=1=");

            if (totalIn != null) {
                setTotalIn(GlobalHer.formatStoredAmount(SearchEntry_Activity.this,totalIn.toPlainString()));
            }
            if (totalOut != null) {
                setTotalOut(GlobalHer.formatStoredAmount(SearchEntry_Activity.this,totalOut.toPlainString()));
            }
            // The net balance is formatted only for a non-empty result. An empty one writes a
            // plain 0 to all three totals.
            if(!filteredEntries.isEmpty()) {
                rvFilter.setVisibility(View.VISIBLE);
                setNetBalance(GlobalHer.formatStoredAmount(SearchEntry_Activity.this, netBalance.toPlainString()));

                int getC;
                // The colour is picked from the formatted text: any minus sign shows red,
                // otherwise green.
                if (nettText.getText().toString().contains("-")) {
                    getC = R.color.red;
                } else {
                    getC = R.color.green;
                }
                int colorr = ContextCompat.getColor(SearchEntry_Activity.this, getC);
                nettText.setTextColor(colorr);
            }else {
                setNetBalance("0");
                setTotalOut("0");
                setTotalIn("0");
            }
            // refreshList touches views, so it is skipped when the activity is going away before
            // the run ends.
            if (!isFinishing() && !isDestroyed()) {
                refreshList();
            }
        }
    }

    @Override
    public final void onResume() {
        // Runs only after returning from an entry opened on this screen. Clearing the text also
        // fires the watcher's filter run over the list still held. The reload then posts another
        // run over fresh database rows with no chip filter.
        if(fromEdit) {

            bookserach.setText("");
            selected = 5;
            fromEdit= false;
            entrylist_recycaler.setVisibility(View.GONE);
            pbEntry.setVisibility(View.VISIBLE);
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    AllEntry_list = mydb.getEntries(getIntent().getStringExtra("businessname"), businessName);

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This gets executed on the UI thread so it can safely modify Views
                            String[] param = {bookserach.getText().toString()};
                            new LoadDataTaskForFilter().execute(param);
                        }
                    });
                }
            });
            // The chip row gets selected, now 5, so its highlight matches the cleared filter.
            if(filterAdapter != null) {
                filterAdapter.selectedPosition = selected;
                filterAdapter.notifyDataSetChanged();
            }
        }
        super.onResume();
    }

    /**
     * A single thread keeps the database reloads from onCreate and onResume in submission order.
     */
    public final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Handler on the main looper, used to start filter tasks on the UI thread after a reload.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
}
