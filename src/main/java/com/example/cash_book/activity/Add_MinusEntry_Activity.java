/*
 * Screen for recording one cash-in or cash-out entry in a book of the current business. onCreate
 * reads the intent extras "name", "bookname" and "boolean", binds the views, then posts one
 * runnable to the scroll view that attaches every listener, places the ad slot and fills today's
 * date and time. saveTransaction validates the amount, queues an InsertEntryTask and then, through
 * updateBookBalance, an UpdateBalanceTask on the DBHandler executor. Plain Save leaves through
 * handleAfterSave, and Save & New clears the text fields for another entry. The entryType string
 * ("true" means cash in), paymentMode, calendar and suggestions fields are shared state that the
 * listeners write and the save path reads.
 */
package com.example.cash_book.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.clicks.ItemSelectionListener;
import app.clicks.MultiActionClickListener;
import app.common.CommonHelper;
import app.io2.CalculatorResultListener;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.addataplace.otherd.api.FeedBackDialog;
import com.example.cash_book.addataplace.otherd.common.ActCall;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.extraclass.CalculatorBottomSheetUtil;
import com.example.cash_book.extraclass.DecimalDigitsInputFilter;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.SharedPrefsManager;
import com.example.cash_book.other.TagStore;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import tasks.InsertEntryTask;
import tasks.UpdateBalanceTask;

/**
 * Fields are public because the static helpers saveTransaction and updateEntryTypeButtons take the
 * activity as a parameter and read and write them directly.
 */
public class Add_MinusEntry_Activity extends BaseActivity {
    public TextView saveButton, saveAndNewButton, dateText, timeText, titleText,
            cashTextView, onlineTextView, cashInButton, cashOutButton;

    /**
     * Amount, party name, remark and category inputs; saveTransaction reads all four, and Save &
     * New clears all four.
     */
    public TextInputEditText amountInput, partyNameInput, remarkInput, categoryInput;
    public LinearLayout entryView, timeContainer, dateContainer, paymentModeLayout;
    public TextInputLayout partyNameLayout, amountInputLayout;
    public ImageView calendarSettingButton;
    public ScrollView scrollView;
    public RelativeLayout adContainer;

    /**
     * Party-name popup; at most one is open at a time, because each keystroke dismisses the
     * previous one before a new one may be built.
     */
    public PopupWindow suggestionsPopup;
    /**
     * entryType holds the string from the "boolean" extra and is later set to "true" or "false" by
     * the cash buttons. Only "true" counts as cash in; any other non-null value is treated as cash
     * out.
     */
    public String title, bookName, entryType;
    /**
     * Selected moment of the entry. saveTransaction formats its date as the stored date text and
     * its milliseconds as the sync time, and updateBookBalance takes its date part.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Stays empty until a payment button is tapped, or until onResume defaults it while the
     * payment field is shown. It is saved as is, so an entry saved with the field hidden and no
     * choice made stores the empty string.
     */
    public String paymentMode = "";
    /**
     * Party names kept by SharedPrefsManager; the party watcher reloads them before every filter,
     * so names saved earlier in this screen are offered too.
     */
    public ArrayList<String> suggestions;
    /**
     * Chooses both the time picker's clock and the pattern of the time text written at start.
     */
    public boolean is24HourFormat = false;
    public Preference preference;
    public ConstraintLayout remarkLayout, categoryLayout;

    public DBHandler database;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_minus_entry);

        preference = new Preference(this);
        // Excludes the whole window and all its descendants from autofill, so the system offers no
        // autofill values in any field of this screen.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        is24HourFormat = new Preference(this).getTimeFormatIs24Hour();
        database = new DBHandler(this);
        // "name" is shown only until updateEntryTypeButtons runs in the posted setup and replaces
        // the title text.
        title = getIntent().getStringExtra("name");
        bookName = getIntent().getStringExtra("bookname");
        // Must not be null once the posted setup runs, because updateEntryTypeButtons calls equals
        // on it.
        entryType = getIntent().getStringExtra("boolean");

        // Initialize views
        titleText = findViewById(R.id.add_minus);
        titleText.setText(title);
        saveButton = findViewById(R.id.btnSave);
        saveAndNewButton = findViewById(R.id.btnSaveAndNew);
        dateText = findViewById(R.id.edtDate);
        timeText = findViewById(R.id.tvtime);
        timeContainer = findViewById(R.id.selecttime);
        dateContainer = findViewById(R.id.selectdate);
        cashInButton = findViewById(R.id.new_cashin);
        cashOutButton = findViewById(R.id.new_cashout);
        calendarSettingButton = findViewById(R.id.btnCalSetting);
        amountInput = findViewById(R.id.amount);
        partyNameInput = findViewById(R.id.partyname);
        remarkInput = findViewById(R.id.remark);
        categoryInput = findViewById(R.id.category);
        cashTextView = findViewById(R.id.tv_cash);
        onlineTextView = findViewById(R.id.tv_online);

        paymentModeLayout = findViewById(R.id.llPaymentMode);
        remarkLayout = findViewById(R.id.cvtlRemark);

        categoryLayout = findViewById(R.id.cvtlCategory);

        partyNameLayout = findViewById(R.id.tlPartyName);
        amountInputLayout = findViewById(R.id.amountInputLayout);

        scrollView = findViewById(R.id.nestedScrollView);
        entryView = findViewById(R.id.entry_view);


        DecimalDigitsInputFilter inputFilter = new DecimalDigitsInputFilter();
        // setFilters replaces any filters from the layout, so DecimalDigitsInputFilter is the only
        // filter applied to typed amounts.
        amountInput.setFilters(new InputFilter[]{inputFilter});
        View view = entryView;
        ScrollView targetScrollView = scrollView;

        // The rest of the screen is only set up when the entry view sits inside the scroll view
        boolean isDescendant = false;
        // Walks up from entryView; the loop ends at the first ancestor that is scrollView or when
        // getParent returns null past the root.
        ViewParent parent = view.getParent();

        while (parent != null) {
            if (parent == targetScrollView) {
                isDescendant = true;
                break;
            }
            parent = parent.getParent();
        }

        // When the check fails nothing below runs: no button gets a listener, the ad slots keep
        // their layout visibility and the date and time texts are never filled.
        if (isDescendant) {


            // Posting defers all setup until the scroll view runs its queued work on the main
            // thread. The runnable posted later from onResume queues behind this one, so the
            // visibility rules see views that are already wired.
            scrollView.post(new Runnable() {
                @Override
                public void run() {

                    findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());

                    timeContainer.setOnClickListener(v -> {
                        // The picker opens on the hour and minute already held in calendar. The
                        // confirmed value goes to MultiActionClickListener with code 0.
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar.get(Calendar.MINUTE);

                        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                                .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                                .setTimeFormat(is24HourFormat ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                                .setHour(hour)
                                .setMinute(minute)
                                .setTitleText("Select Time")
                                .setTheme(R.style.ThemeOverlay_App_MaterialTimePicker)
                                .build();

                        timePicker.show(getSupportFragmentManager(), "TIME_PICKER");

                        MultiActionClickListener actionListener = new MultiActionClickListener(Add_MinusEntry_Activity.this, timePicker, 0);
                        timePicker.addOnPositiveButtonClickListener(actionListener);
                    });

                    // Cash in/out listeners
                    cashInButton.setOnClickListener(view -> {
                        // Only the string changes here; the save path reads this value, and the
                        // restyle below also rewrites the title.
                        entryType = "true";
                        updateEntryTypeButtons(Add_MinusEntry_Activity.this);
                    });
                    cashOutButton.setOnClickListener(view -> {
                        entryType = "false";
                        updateEntryTypeButtons(Add_MinusEntry_Activity.this);
                    });

                    // Payment method listeners
                    cashTextView.setOnClickListener(view -> {
                        // paymentMode is set after the try, so a styling failure is reported but
                        // the choice still takes effect.
                        try {
                            setSelectedPaymentButton(cashTextView, onlineTextView);
                        } catch (Exception e) {

                            GlobalHer.reportException(e);
                            e.printStackTrace();
                        }
                        paymentMode = "Cash";
                    });
                    onlineTextView.setOnClickListener(view -> {
                        try {
                            setSelectedPaymentButton(onlineTextView, cashTextView);
                        } catch (Exception e) {

                            GlobalHer.reportException(e);
                            e.printStackTrace();
                        }
                        paymentMode = "Online";
                    });

                    // Save button listeners
                    saveButton.setOnClickListener(view -> {
                        try {
                            // true means finish the screen after saving; the Save & New button
                            // below passes false to stay and clear the fields.
                            saveTransaction(Add_MinusEntry_Activity.this, true);
                        } catch (Exception e) {
                            GlobalHer.reportException(e);
                        }
                    });
                    saveAndNewButton.setOnClickListener(view -> {
                        try {
                            saveTransaction(Add_MinusEntry_Activity.this, false);
                        } catch (Exception e) {

                            GlobalHer.reportException(e);
                        }
                    });
                    calendarSettingButton.setOnClickListener(view -> {


                        // Code 4 tells CalculatorResultListener which handler to use for the
                        // calculator's result on this screen.
                        CalculatorBottomSheetUtil.showCalculator(Add_MinusEntry_Activity.this, new CalculatorResultListener(Add_MinusEntry_Activity.this, 4));

                    });
                    // Amount input listener
                    amountInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Any non-empty text clears the error, which also shows
                            // calendarSettingButton again after showAmountError hid it.
                            if (amountInput.getText().toString().length() > 0) {
                                clearAmountError();
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                    // The party watcher is attached in a further post, one queued step after the
                    // rest of the setup.
                    partyNameInput.post(new Runnable() {
                        @Override
                        public void run() {
                            // Suggestions for "Person"
                            partyNameInput.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Keystrokes that arrive while the activity is closing build
                                    // no popup.
                                    if (isDestroyed() || isFinishing()) return;
                                    String query = s.toString();
                                    // Dismissing first means an empty query or a query with no
                                    // matches leaves no popup on screen.
                                    dismissSuggestions(); // Dismiss previous popup
                                    // Reloaded on each keystroke, so a name saved by Save & New is
                                    // offered without reopening the screen.
                                    suggestions = SharedPrefsManager.getStringList(Add_MinusEntry_Activity.this);
                                    if (!query.isEmpty() && !isFinishing() && !isFinishing() && !isDestroyed()) {
                                        // getStrings below matches case-insensitively on
                                        // substrings; for example, the query "an" keeps both
                                        // "Bank" and "Anchor Store".
                                        ArrayList<String> filteredList = getStrings(query);

                                        if (!filteredList.isEmpty()) {
                                            Log.d("#SUG", "---" + filteredList.size());
                                            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                            View popupView = inflater.inflate(R.layout.popup_suggestions, null);
                                            ListView listView = popupView.findViewById(R.id.suggestionsListView);
                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(Add_MinusEntry_Activity.this,
                                                    R.layout.simple_list_item_1, filteredList);
                                            listView.setAdapter(adapter);

                                            suggestionsPopup = new PopupWindow(
                                                    popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                            );
                                            suggestionsPopup.setOutsideTouchable(true);
                                            suggestionsPopup.setOutsideTouchable(true);
                                            suggestionsPopup.setElevation(25);
                                            suggestionsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                            Log.d("#SUG", "-showAtLocation--" + isDestroyed());

                                            int[] location = new int[2];
                                            partyNameLayout.getLocationOnScreen(location);
                                            // PopupWindow.getHeight returns the height given to
                                            // the constructor, here WRAP_CONTENT (-2), not a
                                            // measured size.
                                            int popupHeight = suggestionsPopup.getHeight();
                                            int adjustment;
                                            // The popup is placed above the field. For a layout at
                                            // screen y 800 with height 150: three or more matches
                                            // give y = 800 - 370 - 150 = 280, and two matches give
                                            // 800 - 120 - 150 = 530. One match subtracts -2,
                                            // giving 652.
                                            if (filteredList.size() >= 3) {
                                                adjustment = 370;
                                            } else if (filteredList.size() > 1) {
                                                adjustment = 120;
                                            } else {
                                                adjustment = popupHeight;
                                            }
                                            int y = location[1] - adjustment - partyNameLayout.getHeight();

                                            if (!(isFinishing() || isDestroyed())) {


                                                try {
                                                    // The window is shown at an absolute screen position
                                                    // with no gravity, so x is the field's left edge as
                                                    // read from getLocationOnScreen.
                                                    suggestionsPopup.showAtLocation(
                                                            partyNameLayout,
                                                            Gravity.NO_GRAVITY,
                                                            location[0],
                                                            y
                                                    );
                                                } catch (Exception e) {
                                                    // A failure to show is logged as an analytics event
                                                    // that records whether the activity was destroyed,
                                                    // then reported; the screen keeps working without
                                                    // the popup.
                                                    GlobalHer.logAnalyticsEvent(Add_MinusEntry_Activity.this, "isActivityValid_add_minusAct_" + isDestroyed(), "isActivityValid_add_minusAct_carshed");
                                                    GlobalHer.reportException(e);
                                                }

                                            }

                                            // The listener gets the same filteredList the adapter
                                            // shows, so a clicked position maps to the name
                                            // displayed there.
                                            listView.setOnItemClickListener(new ItemSelectionListener(Add_MinusEntry_Activity.this, filteredList, 0));

                                        }


                                    }
                                }

                                @NonNull
                                private ArrayList<String> getStrings(String query) {
                                    ArrayList<String> filteredList = new ArrayList<>();
                                    for (String item : suggestions) {
                                        if (item.toLowerCase().contains(query.toLowerCase())) {
                                            filteredList.add(item);
                                        }
                                    }
                                    return filteredList;
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });
                        }
                    });


                    // Initial load, so suggestions is never null by the time the party watcher can
                    // fire.
                    suggestions = SharedPrefsManager.getStringList(Add_MinusEntry_Activity.this);
                    FrameLayout flNativeSmall = findViewById(R.id.flNativeSmall);
                    adContainer = findViewById(R.id.rv4);
                    int smalBanner = 0;
                    try {
                        // A failure reading the ad data leaves 0, which hides both ad slots below.
                        smalBanner = MyApplication.getInstance().getAdData().getAdd_MinusEntry_Activity();
                    } catch (Exception e) {
                    }
                    // Both branches read the same getter: 1 shows the banner, 2 shows the small
                    // native ad and any other value hides both containers.
                    if (smalBanner == 1) {
                        // applyVisibility shows the banner container and hides the native frame
                        // before the banner is requested into it.
                        CommonHelper.applyVisibility(adContainer, View.VISIBLE, flNativeSmall, View.GONE).showBanner(Add_MinusEntry_Activity.this, adContainer, MyApplication.getInstance().getAdData().getBannerAdType(), new BannrStatus() {
                            @Override
                            public void onBannerStatusChanged(boolean isLoaded) {

                            }
                        });

                    } else {
                        int smalNative = 0;
                        try {
                            smalNative = MyApplication.getInstance().getAdData().getAdd_MinusEntry_Activity();
                        } catch (Exception e) {
                        }
                        if (smalNative == 2) {
                            // The reverse of the banner case: the native frame is shown, the
                            // banner container is hidden and 103 is passed through to
                            // showNativeBanner.
                            CommonHelper.applyVisibility(adContainer, View.GONE, flNativeSmall, View.VISIBLE).showNativeBanner(Add_MinusEntry_Activity.this, flNativeSmall, MyApplication.getInstance().getAdData().getSmallNativeAdType(), 103, new BannrStatus() {
                                @Override
                                public void onBannerStatusChanged(boolean isLoaded) {
                                }
                            });
                        } else {
                            adContainer.setVisibility(View.GONE);
                            flNativeSmall.setVisibility(View.GONE);
                        }
                    }
                    // First styling from the intent's entry type; the title now reads as the
                    // cash-in or cash-out title instead of the "name" extra.
                    updateEntryTypeButtons(Add_MinusEntry_Activity.this);


                    // Set click listener on dateContainer
                    dateContainer.setOnClickListener(view -> {
                        // The picker always opens on today, not on the date already held in
                        // calendar. It reads its selection as a UTC day, so the zone offset is
                        // added.
                        Calendar now = Calendar.getInstance();
                        // Example: on a device at UTC+5:30 outside daylight saving, 19800000 ms is
                        // added to the current instant before it is handed to the picker.
                        long today = now.getTimeInMillis() + now.get(Calendar.ZONE_OFFSET) + now.get(Calendar.DST_OFFSET);
                        MaterialDatePicker<Long> datePicker =
                                MaterialDatePicker.Builder.datePicker()
                                        .setTitleText("Select a date")
                                        .setTheme(R.style.ThemeOverlay_App_MaterialCalendar)
                                        .setCalendarConstraints(
                                                new CalendarConstraints.Builder()
                                                        .build()
                                        )
                                        .setSelection(today)
                                        .build();
                        datePicker.show(getSupportFragmentManager(), "DATE_PICKER");
                        // The confirmed date is handed to DatePickerListener with code 0.
                        datePicker.addOnPositiveButtonClickListener(new DatePickerListener(Add_MinusEntry_Activity.this, 0));
                    });
                    // calendar is reset to the current moment, so the date and time texts below
                    // are both taken from the same instant.
                    calendar = Calendar.getInstance();
                    updateDateText(); // Initialize with today's date

                    // Gives for example "14:05:09" in 24-hour mode, or "02:05:09 PM" in 12-hour
                    // mode with an English locale.
                    String timeFormatPattern = is24HourFormat ? "HH:mm:ss" : "hh:mm:ss a";
                    SimpleDateFormat timeFormat = new SimpleDateFormat(timeFormatPattern, Locale.getDefault());
                    String formattedTime = timeFormat.format(calendar.getTime());
                    timeText.setText(formattedTime);
                    // The start values are also stored in static Preference fields. Calendar.MONTH
                    // is zero-based, so January is stored as "0".
                    Preference.Golblalyear = String.valueOf(calendar.get(Calendar.YEAR));
                    Preference.Golblalmonth = String.valueOf(calendar.get(Calendar.MONTH));
                    Preference.Golblalday = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                    Preference.Golblalhour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                    Preference.Golblalminit = String.valueOf(calendar.get(Calendar.MINUTE));
                }
            });


        }
    }

    /**
     * Validation steps return early with an error on the amount field, in this order: empty, bad
     * pattern, too many integer digits, not above zero. After that the entry is inserted, the
     * balance is updated and the party name is remembered. Then the screen either closes (isFinish
     * true) or resets for another entry.
     */
    public static void saveTransaction(Add_MinusEntry_Activity activity, boolean isFinish) {
        // Set before any validation, so it is "1" even when the amount is rejected.
        Preference.Globaladd = "1";

        // Check for amount input
        String amountString = CommonHelper.getTrimmedText(activity.amountInput);
        if (TextUtils.isEmpty(amountString)) {
            activity.showAmountError(activity.getResources().getString(R.string.enter_amount));
            return;
        }

        // Accepts an optional minus sign, digits and an optional dot followed by digits; "12.",
        // ".5" and "1,000" are all rejected.
        if (!amountString.matches("^-?\\d+(\\.\\d+)?$")) {
            activity.showAmountError(activity.getString(R.string.invalid_amount));
            return;
        }
        // The length check works on the raw field text rather than amountString. With a dot, only
        // the part before it is counted: "123456789012345.99" passes with 15 digits, but a
        // 16-digit integer part is rejected.
        if (activity.amountInput.getText().toString().contains(".")) {
            String[] vnr = activity.amountInput.getText().toString().split("\\.");
            if (vnr.length > 0) {
                String s2 = vnr[0];
                int hgg = s2.length();
                if (hgg > 15) {
                    activity.showAmountError(activity.getString(R.string.amount_limit_reached));

                    return;
                } else {
                    activity.clearAmountError();

                }
            } else {
                activity.clearAmountError();

            }
        } else {

            // Without a dot the whole text is counted, so a leading minus sign counts as one of
            // the 15 characters.
            int hgg = activity.amountInput.getText().toString().length();

            if (hgg > 15) {
                activity.showAmountError(activity.getString(R.string.amount_limit_reached));

                return;
            } else {
                activity.clearAmountError();

            }
        }


        // Validate the amount
        BigDecimal amount = new BigDecimal(amountString);
        // compareTo ignores scale, so "0", "0.00" and every negative value are rejected here.
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {

            activity.showAmountError(activity.getString(R.string.amount_must_be_greater_than_zero));
            return; // Exit if the amount is invalid
        }
        if (amountString.contains("-")) {

            activity.showAmountError(activity.getString(R.string.the_amount_must_be_a_postitive_number));

            return; // Exit if the amount is invalid
        }


        try {
            // The formatted string, not the typed text, is what both the insert and the balance
            // update receive.
            amountString = GlobalHer.formatTwoDecimals(amountString);
            Log.d("#TT", "---=" + activity.timeText.getText().toString());
            Log.d("#TT", "-getTimeInMillis--=" + activity.calendar.getTimeInMillis());

            String party = activity.partyNameInput.getText().toString().trim();
            DBHandler dbHandler = activity.database;
            String businessName = new Preference(activity).getCurrentBusinessName();
            String bookName = activity.bookName;
            String remark = activity.remarkInput.getText().toString().trim();
            String category = activity.categoryInput.getText().toString().trim();
            String paymentMode = activity.paymentMode;
            // Locale.US keeps the month abbreviation in English whatever the device language, in
            // the form "dd MMM yyyy".
            String dateText = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(activity.calendar.getTime());
            // The stored time is the displayed text, so it follows the 12- or 24-hour format and
            // is not taken from calendar.
            String timeText = activity.timeText.getText().toString();
            String entryType = activity.entryType;
            // syncTime is calendar's epoch milliseconds, written as a decimal string.
            String syncTime = String.valueOf(activity.calendar.getTimeInMillis());
            SQLiteDatabase database = dbHandler.getWritableDatabase();

            InsertEntryTask task = new InsertEntryTask(
                    businessName,
                    bookName,
                    amountString,
                    party,
                    remark,
                    category,
                    paymentMode,
                    dateText,
                    timeText,
                    entryType,
                    database,
                    syncTime
            );
            // The insert runs on the DBHandler executor, so this method continues before the row
            // is written. The balance task below is queued on the same executor after it.
            dbHandler.executor.execute(task);


            // Update the book balance
            activity.updateBookBalance(amountString, activity.entryType);

            // Final logic for saving names
            if (!party.isEmpty()) {
                // Check if the party name already exists in SharedPreferences
                ArrayList<String> existingInputs = SharedPrefsManager.getStringList(activity);
                // ArrayList.contains compares exactly, so names differing only in case or spacing
                // are stored as separate entries.
                if (!existingInputs.contains(party)) {
                    // Save the party name if it doesn't exist
                    SharedPrefsManager.saveToStringList(activity, party);
                }
            }
            Activity currentActivity = MyApplication.currentActivity;
            if (isFinish) {
                GlobalHer.logAnalyticsEvent(activity, "Transactions_Add", "Transactions Add");
                // The keyboard is hidden before handleAfterSave may leave the screen.
                View view = activity.getCurrentFocus();
                if (view != null) {
                    Log.d("#TT", "-focusView--=not null");
                    GlobalHer.hideKeyboard(activity, view);

                }
                activity.handleAfterSave();
            } else {
                GlobalHer.logAnalyticsEvent(activity, "Transactions_Add_save_and_conti", "Transactions Add using save and continue btn");
                // The feedback dialog appears at most once from here: only when neither flag is
                // set, and FeedbackSendFristTime is written with commit before the dialog is
                // shown, so later saves skip it.
                int open = (activity.getSharedPreferences("FeedBackDialog", Context.MODE_PRIVATE).getBoolean("FeedbackSend", false) ? 1 : 0);
                int open2 = (activity.getSharedPreferences("FeedBackDialog", Context.MODE_PRIVATE).getBoolean("FeedbackSendFristTime", false) ? 1 : 0);
                if ((open == 0) && (open2 == 0)) {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("FeedBackDialog",
                            MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("FeedbackSendFristTime",
                            true);
                    // to save our data with key and value.
                    editor.commit();
                    FeedBackDialog.getInstance().showDialog(activity, null);
                }


                // Focus returns to the amount so the next entry can be typed straight away.
                if (!activity.amountInput.hasFocus()) {
                    // Request focus on the amount input field when "Save & Next" is clicked
                    activity.amountInput.requestFocus();
                }


                Toast.makeText(activity, activity.getResources().getString(R.string.transaction_added),
                        Toast.LENGTH_SHORT).show();

                // Refresh suggestions and fields after saving

                activity.suggestions = SharedPrefsManager.getStringList(activity);
                activity.amountInput.setText("");
                activity.partyNameInput.setText("");
                activity.remarkInput.setText("");
                activity.categoryInput.setText("");
            }

        } catch (Exception e) {
            // An exception is logged and reported and the remaining steps are skipped. Tasks
            // queued before the failure still run.
            Log.d("#CCC", "===" + e);
            GlobalHer.reportException(e);
        }
    }


    /**
     * "true" styles cash in (green title, filled cash-in button); any other value styles cash out
     * (red title, filled cash-out button). A null entryType throws at the equals call.
     */
    public static void updateEntryTypeButtons(Add_MinusEntry_Activity activity) {
        // Handle cash in/out based on the entry type
        if (activity.entryType.equals("true")) {
            activity.titleText.setTextColor(ContextCompat.getColor(activity, R.color.green));
            try {
                TextView cashIn = activity.cashInButton;
                TextView cashOut = activity.cashOutButton;
                cashOut.setBackground(ContextCompat.getDrawable(activity, R.drawable.unfillbtn));
                cashOut.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                cashIn.setBackground(ContextCompat.getDrawable(activity, R.drawable.pluse_bg));
                cashIn.setTextColor(ContextCompat.getColor(activity, R.color.white));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            activity.titleText.setText(activity.getResources().getString(R.string.cash_in_transactions));
        } else {
            activity.titleText.setTextColor(ContextCompat.getColor(activity, R.color.red));
            try {
                TextView cashOut = activity.cashOutButton;
                TextView cashIn = activity.cashInButton;
                cashIn.setBackground(ContextCompat.getDrawable(activity, R.drawable.unfillbtn));
                cashIn.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                cashOut.setBackground(ContextCompat.getDrawable(activity, R.drawable.minus_bg));
                cashOut.setTextColor(ContextCompat.getColor(activity, R.color.white));

            } catch (Exception e) {
                GlobalHer.reportException(e);
                e.printStackTrace();
            }
            activity.titleText.setText(activity.getResources().getString(R.string.cash_out_transactions));
        }
    }


    /**
     * Reads the stored balance of the current book, adds the amount for cash in or subtracts it
     * otherwise, and queues an UpdateBalanceTask with the result. For example, a balance of
     * "100.50" and an amount of "20.00" give "120.50" for cash in and "80.50" for cash out.
     */
    public final void updateBookBalance(String amount, String entryType) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        // The date part comes from the entry's calendar, but the time part comes from the local
        // calendar, which holds the current moment. A back-dated entry is therefore stamped with
        // today's clock time in HH:mm.
        String currentDate = dateFormat.format(this.calendar.getTime());
        String currentTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());

        DBHandler dbHandler = this.database;
        String currentBusinessName = new Preference(this).getCurrentBusinessName();
        String bookName = this.bookName;
        // The book is looked up by the current business name and this screen's book name.
        Book_Model bookModel = dbHandler.getBook(currentBusinessName, bookName);
        // Without a matching book the balance stays unchanged, while the entry insert has already
        // been queued by the caller.
        if (bookModel == null) {

            Log.d("#DBDB", "=bookModel== == null=");
            return;
        }
        String existingBalance = bookModel.getBalanceAmount();
        if (existingBalance == null || existingBalance.isEmpty()) {
            existingBalance = "0";
        }
        if (amount == null || amount.isEmpty()) {
            amount = "0";
        }

        // A missing, empty or non-numeric balance or amount, as judged by NewGlobe.isNumeric, is
        // counted as 0, so the BigDecimal constructors below receive only values that check
        // accepts.
        String safeExistingBalance = NewGlobe.isNumeric(existingBalance) ? existingBalance : "0";
        String safeAmount = NewGlobe.isNumeric(amount) ? amount : "0";

        BigDecimal existingBalanceBDg = new BigDecimal(safeExistingBalance);
        BigDecimal amountBDg = new BigDecimal(safeAmount);
        BigDecimal newBalance = BigDecimal.ZERO;
        if (entryType.equals("true")) {
            newBalance = existingBalanceBDg.add(amountBDg);
        } else {

            newBalance = existingBalanceBDg.subtract(amountBDg);
        }

        // Convert newBalance back to String
        String newBalanceString = newBalance.toString();

        DBHandler db = database;
        String balance = newBalanceString;
        String date = currentDate + " " + currentTime;


        String bookid = bookModel.getId();

        UpdateBalanceTask task = new UpdateBalanceTask(
                balance,
                date,
                db.getWritableDatabase(),
                bookid
        );
        db.executor.execute(task);

    }

    /**
     * A counter in "MyPrefsCASH" decides whether leaving shows an interstitial or opens
     * PurchaseActivity. Every path ends in finish, either directly or in the interstitial
     * callback.
     */
    public final void handleAfterSave() {
        int nCount = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE)
                .getInt("KEY_ENTRY_ADD_COUNTER", 0);
        Log.d("#COUNT", "===" + nCount);

        // With in-app permission, and below with a frequency of 0, the counter is neither read
        // further nor changed.
        if (MyApplication.getInstance().hasInAppPermission()) {
            ActCall.showInterstitial(this, islodded -> finish());
            return;
        }

        int showFrequency = MyApplication.getInstance().getAdData().getPurchaseActivityShowFrequencyInEntry();

        if (showFrequency == 0) {
            ActCall.showInterstitial(this, islodded -> finish());
            return;
        }

        nCount += 1;

        // Example with a frequency of 3: the first two saves store 1 and 2 and show an
        // interstitial. The third save stores 0 and opens PurchaseActivity with the entry tag
        // instead.
        if (nCount == showFrequency) {
            SharedPreferences sharedPrefs = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE);
            sharedPrefs.edit().putInt("KEY_ENTRY_ADD_COUNTER", 0).apply();

            startActivity(new Intent(this, PurchaseActivity.class)
                    .putExtra("KEY_WHERE_TO_OPEN", TagStore.entryTag));
            finish();
        } else {
            SharedPreferences sharedPrefs = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE);
            sharedPrefs.edit().putInt("KEY_ENTRY_ADD_COUNTER", nCount).apply();

            ActCall.showInterstitial(this, islodded -> finish());
        }
    }


    //             -------- set erros on Editext-----------------
    public final void showAmountError(String error) {
        amountInputLayout.setError(error);
        amountInputLayout.setErrorEnabled(true);
        calendarSettingButton.setVisibility(View.GONE);
    }

    public final void clearAmountError() {
        calendarSettingButton.setVisibility(View.VISIBLE);
        amountInputLayout.setError(null);
        amountInputLayout.setErrorEnabled(false);
    }

    /**
     * Both payment taps call this with the roles swapped: the tapped view gets the filled style
     * and the other gets the unfilled style.
     */
    public final void setSelectedPaymentButton(TextView selectedTextView, TextView noSelectedTextView) {
        // Set the unselected view's background and text color
        noSelectedTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.unfillbtn));
        noSelectedTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // Highlight the selected view
        selectedTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.year_fill_bg));
        selectedTextView.setTextColor(ContextCompat.getColor(this, R.color.white));

        // Ensure the non-selected view has the correct background
        noSelectedTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.unfillbtn));
    }

    //------------ date and text----------------

    public final void updateDateText() {
        // The field shows calendar's milliseconds as formatted by NewGlobe.formatTimestamp.
        Log.d("@PICK", "ada-setTextToDateText--=" + calendar.getTimeInMillis());
        dateText.setText(NewGlobe.formatTimestamp(this, String.valueOf(calendar.getTimeInMillis())));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A resume during finishing or destruction skips the visibility update.
        if (isFinishing() || isDestroyed()) {
            Log.e("Add_MinusEntry_Activity", "Activity is not in a valid state");
            return;
        }
        // Field visibility is reapplied on every resume, so settings changes show up. While the
        // payment field is enabled, a resume sets paymentMode to "Cash" only if none is chosen
        // yet. While it is hidden, paymentMode keeps its last value.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // The posted runnable can run after onCreate's setup, so it checks preference
                // before reading the display settings.
                if (preference == null) return;

                if (preference.getShowCategoryField()) {
                    categoryLayout.setVisibility(View.VISIBLE);
                } else {
                    categoryLayout.setVisibility(View.GONE);
                }

                if (preference.getShowRemarkField()) {
                    remarkLayout.setVisibility(View.VISIBLE);
                } else {
                    remarkLayout.setVisibility(View.GONE);
                }

                if (preference.getShowPaymentField()) {
                    // Filling the default here means a save made with the payment field shown
                    // carries "Cash" even without a tap.
                    if (paymentMode.isEmpty()) paymentMode = "Cash"; // Set default value if shown
                    paymentModeLayout.setVisibility(View.VISIBLE);
                } else {
                    paymentModeLayout.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Safe to call before any popup exists; exceptions are reported, not thrown. It is called on
     * each keystroke, on back and on destroy.
     */
    public final void dismissSuggestions() {
        try {
            if (suggestionsPopup != null && suggestionsPopup.isShowing()) {
                suggestionsPopup.dismiss();

            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is released and the popup dismissed before super.onDestroy runs.
        GBanner.getInstance().destroyBanner(this);
        dismissSuggestions();
        super.onDestroy();

    }

    @Override
    public final void onBackPressed() {
        dismissSuggestions();
        // super.onBackPressed is not called; the screen closes only when the interstitial callback
        // runs finish.
        ActCall.showInterstitial(this, islodded -> finish());
    }
}
