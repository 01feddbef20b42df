/*
 * Edits one stored cash-book entry that arrives as JSON, then saves it and corrects the running
 * balance of the book it belongs to. onCreate fills the fields from the entry. A runnable posted
 * to the scroll view then sets up ads, the payment-mode and cash in/out selectors, the date and
 * time pickers, the delete dialog, party-name suggestions and the calculator. Save checks the
 * amount, writes the entry, and calls updateBalance. updateBalance undoes the amount and direction
 * stored so far (previousAmount, addSubInitial) and applies the new ones. Delete removes the row
 * and undoes its amount. The shared calendar holds the chosen date and time, and its millis are
 * stored as the entry's "combine" value.
 */
package com.example.cash_book.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.io2.CalculatorResultListener;
import app.clicks.ItemSelectionListener;
import app.clicks.MultiActionClickListener;
import app.common.CommonHelper;
import app.util.CommonUtils;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.addataplace.otherd.common.ActCall;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.addataplace.otherd.interfacep.oncomplate;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.extraclass.CalculatorBottomSheetUtil;
import com.example.cash_book.extraclass.DecimalDigitsInputFilter;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.SharedPrefsManager;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EditEntry_Activity extends BaseActivity {
    RelativeLayout nativeAdLayout;
    public TextInputEditText amountField, partyNameField, remarkField, categoryField;
    public TextView cashButton, onlineButton, cashInButton, cashOutButton, dateText, timeText;
    LinearLayout dateLayout, timeLayout, paymentModeLayout;
    ConstraintLayout remarkLayout, categoryLayout;
    ImageView backButton, calcButton, deleteButton;
    TextView saveButton;
    /**
     * Either "Cash" or "Online". It is set from the stored mode and from the two mode buttons, and
     * it is written to the entry on save.
     */
    String paymentMode = "Cash";
    /**
     * "true" means cash in and "false" means cash out. It follows the Cash In / Cash Out buttons
     * and decides whether updateBalance adds or subtracts the new amount.
     */
    String addSub = "true";
    Entry_Model entryModel;
    DBHandler dbHandler;
    TextInputLayout partyNameLayout;
    TextInputLayout amountInputLayout;
    /**
     * Holds the amount currently stored for the entry, starting with the value it had when the
     * screen opened. updateBalance reverses this value before applying the new one, so it must not
     * follow the user's edits.
     */
    String previousAmount = "0";
    /**
     * Holds the direction ("true" = cash in) currently stored for the entry. It stays fixed while
     * addSub follows the Cash In / Cash Out buttons.
     */
    String addSubInitial = "true";
    /**
     * The entry's selected date and time. The posted setup replaces it with the stored combine
     * millis, and save writes its date and millis. It is public, so helpers that are given this
     * activity can reach it.
     */
    public Calendar calendar = Calendar.getInstance();
    ScrollView scrollView;
    LinearLayout entryView;
    /**
     * Read once in onCreate from preferences. It picks the 12- or 24-hour clock of the time
     * picker.
     */
    public boolean is24Hour=false;
    /**
     * Party names saved by earlier saves. The list is loaded near the end of the posted setup and
     * is searched by the party-name watcher on each keystroke.
     */
    ArrayList<String> suggestions;
    /**
     * A new popup is built on every keystroke that finds matches. dismissSuggestions closes the
     * one that is showing.
     */
    public PopupWindow suggestionsPopup;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_entry);

        is24Hour = new Preference(EditEntry_Activity.this).getTimeFormatIs24Hour();
        dbHandler = new DBHandler(EditEntry_Activity.this);
        backButton = findViewById(R.id.btnBack);
        saveButton = findViewById(R.id.btnSave);
        amountField = findViewById(R.id.amount);
        partyNameField = findViewById(R.id.partyname);
        remarkField = findViewById(R.id.remark);
        categoryField = findViewById(R.id.category);
        cashButton = findViewById(R.id.tv_cash);
        onlineButton = findViewById(R.id.tv_online);
        cashInButton = findViewById(R.id.new_cashin);
        cashOutButton = findViewById(R.id.new_cashout);
        dateText = findViewById(R.id.edtDate);
        timeText = findViewById(R.id.tvtime);
        dateLayout = findViewById(R.id.selectdate);
        timeLayout = findViewById(R.id.selecttime);

        deleteButton = findViewById(R.id.btnDelete);
        paymentModeLayout=findViewById(R.id.llPaymentMode);
        remarkLayout=findViewById(R.id.cvtlRemark);
        categoryLayout=findViewById(R.id.cvtlCategory);
        calcButton = findViewById(R.id.btnCalSetting);
        partyNameLayout = findViewById(R.id.tlPartyName);
        amountInputLayout = findViewById(R.id.amountInputLayout);
        scrollView = findViewById(R.id.nestedScrollView);
        entryView = findViewById(R.id.entry_view);

        DecimalDigitsInputFilter decimalFilter = new DecimalDigitsInputFilter();
        amountField.setFilters(new InputFilter[]{decimalFilter});

        Bundle bundle = getIntent().getExtras();
        // The entry to edit comes in as a Gson JSON string under the "model" extra and is turned
        // back into an Entry_Model.
        String modelObject = bundle.getString("model");
        Gson gson = new Gson();
        entryModel = gson.fromJson(modelObject, Entry_Model.class);
        // Seeding previousAmount with the stored amount lets the first save undo exactly what this
        // entry last added to or took from the balance.
        previousAmount = entryModel.getEnteramount();

        amountField.setText(entryModel.getEnteramount());
        partyNameField.setText(entryModel.getPartyname());
        remarkField.setText(entryModel.getRemark());
        categoryField.setText(entryModel.getCategory());
        // This shows the raw stored date only until the posted setup overwrites it with a date
        // formatted from the combine timestamp.
        dateText.setText(entryModel.getDate());


        View myChildView = entryView;
        ScrollView scrollView = this.scrollView;

        // Walks up the parent chain from the entry view and stops as soon as the scroll view is
        // found or the chain ends at null.
        ViewParent parent = myChildView.getParent();
        boolean isDescendant = false;

        // Loop through all parent views to check if scrollView is an ancestor
        while (parent != null) {
            if (parent == scrollView) {
                isDescendant = true;
                break;
            }
            parent = parent.getParent();
        }

        // The screen is only set up when the entry view lies inside the scroll view
        if (isDescendant) {
        // Every listener on this screen is attached inside this posted runnable. It runs after the
        // current layout pass, and if the entry view is not inside the scroll view none of them
        // are set.
        scrollView.post(new Runnable() {
            @Override
            public void run() {

                //--------ads--------
                FrameLayout flSmallNative = (FrameLayout) findViewById(R.id.flNativeSmall);



                nativeAdLayout = findViewById(R.id.rv4);
                // The ad setting for this screen picks the layout. 1 shows a banner in rv4, 2
                // shows a small native ad in flNativeSmall, and any other value, or an exception
                // while reading it, hides both.
                int adType = 0;
                try {
                    adType = MyApplication.getInstance().getAdData().getEditEntry_Activity();
                } catch (Exception ignored) {
                }
                if (adType == 1) {
                    CommonHelper.applyVisibility(nativeAdLayout, View.VISIBLE, flSmallNative, View.GONE).showBanner(EditEntry_Activity.this, nativeAdLayout, (MyApplication.getInstance()).getAdData().getBannerAdType(), new BannrStatus() {
                        @Override
                        public void onBannerStatusChanged(boolean z) {
                            // A false status from the banner loader hides the banner container, so
                            // no empty space is left.
                            if (!z) {
                                nativeAdLayout.setVisibility(View.GONE);
                            }
                        }
                    });

                } else {
                    // The same setting is read again. This branch is reached only when the first
                    // read was not 1.
                    int nativeAdType = 0;
                    try {
                        nativeAdType = MyApplication.getInstance().getAdData().getEditEntry_Activity();
                    } catch (Exception ignored) {
                    }
                    if (nativeAdType == 2) {


                        CommonHelper.applyVisibility(nativeAdLayout, View.GONE, flSmallNative, View.VISIBLE).showNativeBanner(EditEntry_Activity.this, flSmallNative, (MyApplication.getInstance()).getAdData().getSmallNativeAdType(), 103, new BannrStatus() {
                            @Override
                            public void onBannerStatusChanged(boolean z) {


                            }
                        });

                    } else {
                        nativeAdLayout.setVisibility(View.GONE);
                        flSmallNative.setVisibility(View.GONE);
                    }
                }


                //-----------ads end-----


                calendar = Calendar.getInstance();
                // combine holds epoch milliseconds as a decimal string. If it does not parse,
                // Long.parseLong throws, and the rest of this runnable, including every listener
                // below, is skipped.
                Log.d("#TIME", "Long===" + Long.parseLong(entryModel.getCombine()));
                calendar.setTimeInMillis(Long.parseLong(entryModel.getCombine()));
                String formattedDate = NewGlobe.formatTimestamp(EditEntry_Activity.this, entryModel.getCombine());
                dateText.setText(formattedDate);
                String formattedDateTime = NewGlobe.formatTime(Long.parseLong(entryModel.getCombine()),
                        new Preference(EditEntry_Activity.this).getTimeFormatIs24Hour());
                timeText.setText(formattedDateTime);

                // Only "Cash" and "Online" are recognised. Any other stored mode falls through to
                // Cash, so saving rewrites such an entry as Cash.
                if (entryModel.getMode().equals("Cash")) {
                    // Select first payment mode
                    try {
                        selectButton(cashButton, onlineButton);


                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                        exception.printStackTrace();
                    }
                    paymentMode = "Cash";
                } else if (entryModel.getMode().equals("Online")) {
                    try {
                        // Select second payment mode
                        selectButton(onlineButton, cashButton);
                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                        exception.printStackTrace();
                    }
                    paymentMode = "Online";
                } else {
                    try {
                        selectButton(cashButton, onlineButton);
                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                        exception.printStackTrace();
                    }
                    paymentMode = "Cash";
                }

                // Only the exact string "true" counts as cash in, and anything else is treated as
                // cash out. addSubInitial is set together with addSub so that updateBalance undoes
                // the stored direction, not the edited one.
                if (entryModel.getAdd_sub().equals("true")) {
                    addSub = "true";  // Set initial state to "Cash In"
                    addSubInitial = "true";
                    // Select Cash In button
                    try {
                        selectAddButton(cashInButton, cashOutButton);
                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                        exception.printStackTrace();
                    }
                } else {
                    addSub = "false";
                    addSubInitial = "false";      // Set initial state to "Cash Out"
                    // Select Cash Out button

                    try {
                        selectMinusButton(cashOutButton, cashInButton);
                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                        exception.printStackTrace();
                    }
                }




                backButton.setOnClickListener(v -> onBackPressed());


                // Exceptions from saving are reported and swallowed, so the screen stays open with
                // the values as entered.
                saveButton.setOnClickListener(v -> {
                    try {
                        onSaveClick(v);
                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                    }
                });

                cashButton.setOnClickListener(v -> {
                    try {
                        selectButton(cashButton, onlineButton);
                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                        exception.printStackTrace();
                    }
                    paymentMode = "Cash";
                });


                // Delete shows a confirmation dialog first. The entry is removed only from its OK
                // button.
                deleteButton.setOnClickListener(v -> {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditEntry_Activity.this);
                    @SuppressLint("InflateParams")
                    View ControllerView = LayoutInflater.from(EditEntry_Activity.this).inflate(R.layout.delete_dialog, null);
                    alertDialogBuilder.setView(ControllerView);
                    alertDialogBuilder.setCancelable(true);
                    final AlertDialog alertDialog = alertDialogBuilder.create();

                    TextView btnOk, btnCancel;
                    btnOk = ControllerView.findViewById(R.id.btnOk);
                    btnCancel = ControllerView.findViewById(R.id.btnCancel);

                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The deletion runs in the interstitial's completion callback, so it
                            // waits until the ad flow has finished.
                            ActCall.showInterstitial(EditEntry_Activity.this,
                                    new oncomplate() {
                                        @Override
                                        public void onComplete(boolean success) {
                                            Preference.Globaladd = "1";


                                            // The row is deleted first. If the book cannot be
                                            // found below, the entry is gone but the balance is
                                            // left unchanged.
                                            dbHandler.deleteEntry(entryModel.getId());


                                            // Get the current time
                                            Calendar calendar = Calendar.getInstance();
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                                            DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                            String currentTime = timeFormat.format(calendar.getTime());

                                            String bizName = new Preference(EditEntry_Activity.this).getCurrentBusinessName();
                                            String bookName = entryModel.getBookname();
                                            Book_Model bookModel = dbHandler.getBook(bizName, bookName);
                                            if (bookModel != null) {
                                                String balanceAmount = bookModel.getBalanceAmount();
                                                String amount = entryModel.getEnteramount();
                                                // A null, empty or non-numeric balance or amount
                                                // becomes "0", so the BigDecimal constructors below
                                                // do not throw.
                                                if (balanceAmount == null || balanceAmount.isEmpty()) {
                                                    balanceAmount = "0";
                                                }
                                                if (amount == null || amount.isEmpty()) {
                                                    amount = "0";
                                                }

                                                if (!NewGlobe.isNumeric(balanceAmount)) {
                                                    balanceAmount = "0";
                                                }
                                                if (!NewGlobe.isNumeric(amount)) {
                                                    amount = "0";
                                                }

                                                BigDecimal balance = new BigDecimal(balanceAmount);
                                                BigDecimal amountToModify = new BigDecimal(amount);
                                                BigDecimal previousAmount = BigDecimal.ZERO;

                                                // Calculate the new balance
                                                BigDecimal updatedBalance;


                                                // Apply changes based on the current add_sub state
                                                if (entryModel.getAdd_sub().equals("true")) {
                                                    updatedBalance = balance.subtract(amountToModify);  // Apply minus if currently added

                                                } else {
                                                    updatedBalance = balance.add(amountToModify);  // Revert minus to plus
                                                }

                                                // Update the balance and last entry date
                                                String updatedBalanceAmount = updatedBalance.toString();
                                                // The inner local calendar shadows the field, so
                                                // EditEntry_Activity.this.calendar is used for the
                                                // entry's selected day, joined to the current clock
                                                // time.
                                                String lastEntryDate = String.valueOf(dateFormat.format(EditEntry_Activity.this.calendar.getTime()) + " " + currentTime);
                                                String userId = bookModel.getId();
                                                dbHandler.updateBookEntryBalance(userId, updatedBalanceAmount, lastEntryDate);
                                            }

                                            GlobalHer.logAnalyticsEvent(EditEntry_Activity.this,"Transactions_delete","Transactions_delete");
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The dialog is dismissed only while the activity is
                                                    // still alive, because dismissing it on a finishing
                                                    // or destroyed activity is avoided.
                                                    if (!isFinishing() && !isDestroyed()) {
                                                        alertDialog.dismiss();
                                                    }
                                                }
                                            });
                                            finish();
                                        }
                                    });
                        }
                    });

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing() && !isDestroyed()) {
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();
                });

                onlineButton.setOnClickListener(v -> {
                    try {
                        selectButton(onlineButton, cashButton);
                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                        exception.printStackTrace();
                    }
                    paymentMode = "Online";
                });

                cashInButton.setOnClickListener(v -> {
                    try {
                        selectAddButton(cashInButton, cashOutButton);
                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                        exception.printStackTrace();
                    }
                    addSub = "true";
                });

                cashOutButton.setOnClickListener(v -> {
                    try {
                        selectMinusButton(cashOutButton, cashInButton);
                    } catch (Exception exception) {
                        GlobalHer.reportException(exception);
                        exception.printStackTrace();
                    }
                    addSub = "false";
                });


                timeLayout.setOnClickListener(v -> {
                    // The picker opens at the hour and minute held in calendar. The chosen time is
                    // applied by MultiActionClickListener with code 2, not here.
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    CommonUtils.logIntMessage(hour, "==hour=", "#TIME");
                    MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder()
                            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                            .setTimeFormat(is24Hour ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                            .setHour(hour)
                            .setMinute(minute)
                            .setMinute(minute)
                            .setTitleText("Select Time")
                            .setTheme(R.style.ThemeOverlay_App_MaterialTimePicker);

                    MaterialTimePicker materialTimePicker = builder.build();
                    materialTimePicker.show(getSupportFragmentManager(), "TIME_PICKER");
                    materialTimePicker.addOnPositiveButtonClickListener(new MultiActionClickListener(EditEntry_Activity.this, materialTimePicker, 2));
                });

                dateLayout.setOnClickListener(v -> {
                    // The new Calendar starts at the current instant and only year, month and day
                    // are copied in, so its time of day is the present clock time, not the
                    // entry's.
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                    selectedDate.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    selectedDate.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));

                    // The picker reads its selection as a UTC day, so the zone offset is added.
                    long dateInMillis = selectedDate.getTimeInMillis() + selectedDate.get(Calendar.ZONE_OFFSET) + selectedDate.get(Calendar.DST_OFFSET);
                    // Example: at UTC+05:30, local 1 Mar 01:00 is 28 Feb 19:30 UTC. Adding the
                    // 19,800,000 ms offset gives 1 Mar 01:00 UTC, so the picker highlights the
                    // local day.
                    MaterialDatePicker.Builder<Long> dateBuilder = MaterialDatePicker.Builder.datePicker();
                    dateBuilder.setTitleText("Select a date");

                    // Apply theme if needed
                    dateBuilder.setTheme(R.style.ThemeOverlay_App_MaterialCalendar);

                    // No start, end or validator is set, so any date can be chosen.
                    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                    dateBuilder.setCalendarConstraints(constraintsBuilder.build());

                    dateBuilder.setSelection(dateInMillis);
                    final MaterialDatePicker<Long> datePicker = dateBuilder.build();
                    datePicker.show(getSupportFragmentManager(), "DATE_PICKER");
                    datePicker.addOnPositiveButtonClickListener
                            (new DatePickerListener(EditEntry_Activity.this,1));
                });



                // The watcher is attached in a later post, after the stored party name has been
                // set, so filling in the field does not pop up suggestions.
                partyNameField.post(new Runnable() {
                    @Override
                    public void run() {

                        partyNameField.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                if (!isDestroyed() && !isFinishing()) {
                                    try {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {


                                                // Each change first closes the previous popup. An
                                                // empty query, or a finishing activity, leaves
                                                // nothing showing.
                                                String query = charSequence.toString();
                                                dismissSuggestions();
                                                if (query.isEmpty() || isFinishing() || isDestroyed()) {
                                                    return;
                                                }
                                                ArrayList<String> filteredSuggestions = new ArrayList<>();
                                                // Matching is a case-insensitive substring test.
                                                // Typing "st" matches both "Tea Stall" and "Steel
                                                // Works".
                                                for (String suggestion : suggestions) {
                                                    if (suggestion.toLowerCase().contains(query.toLowerCase())) {
                                                        filteredSuggestions.add(suggestion);
                                                    }
                                                }

                                                if (filteredSuggestions.isEmpty()) {
                                                    return;
                                                }
                                                Log.d("#SUG", "---" + filteredSuggestions.size());

                                                // Create popup
                                                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                View popupView = inflater.inflate(R.layout.popup_suggestions, null);
                                                ListView suggestionsListView = popupView.findViewById(R.id.suggestionsListView);

                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(EditEntry_Activity.this, R.layout.simple_list_item_1, filteredSuggestions);
                                                suggestionsListView.setAdapter(adapter);

                                                suggestionsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                suggestionsPopup.setOutsideTouchable(true);
                                                suggestionsPopup.setOutsideTouchable(true);
                                                suggestionsPopup.setElevation(25f);
                                                suggestionsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // To handle click outside properly

                                                Log.d("#SUG", "- sat--");

                                                // Get location of the partyNameField to position the popup
                                                int[] location = new int[2];
                                                partyNameLayout.getLocationOnScreen(location);

                                                // Adjust popup position (above the partyNameField)
                                                int popupHeight = suggestionsPopup.getHeight();

                                                // Three or more matches use 370 px and two use 120
                                                // px. With one match, popupHeight stays at the
                                                // width-independent value from getHeight, which is
                                                // WRAP_CONTENT (-2), so the offset becomes 2 minus
                                                // the layout height.
                                                if (filteredSuggestions.size() >= 3) {
                                                    popupHeight = 370;  // Height for 3 or more suggestions
                                                } else if (filteredSuggestions.size() > 1) {
                                                    popupHeight = 120;  // Height for 2 suggestions
                                                }
                                                // A negative offset moves the popup above the
                                                // party-name layout. For example, two matches and a
                                                // layout height of 150 give a y of location[1] -
                                                // 270.
                                                int yOffset = -(popupHeight + partyNameLayout.getHeight());
                                                if (!isFinishing() && !isDestroyed()) {
                                                    // Show popup anchored to partyNameField
                                                    try {
                                                        // Gravity 0 means x and y are read as screen
                                                        // coordinates from the top-left. This is why
                                                        // getLocationOnScreen supplies them.
                                                        suggestionsPopup.showAtLocation(partyNameLayout, 0, location[0], location[1] + yOffset);
                                                    }catch (Exception e){
                                                        Log.d("#EXCE","==="+e.getMessage());
                                                        GlobalHer.reportException(e);
                                                    }
                                                }

                                                // Handle suggestion clicks
                                                suggestionsListView.setOnItemClickListener(new ItemSelectionListener(EditEntry_Activity.this,filteredSuggestions,1));
                                            }
                                        });
                                    }catch (Exception e){
                                        GlobalHer.reportException(e);
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                    }
                });


                categoryField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                remarkField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });


                // Retrieve previously saved strings
                suggestions = SharedPrefsManager.getStringList(EditEntry_Activity.this);


                //------------------Calculator viewer-----------
                calcButton.setOnClickListener(v -> CalculatorBottomSheetUtil.showCalculator(EditEntry_Activity.this, new CalculatorResultListener(EditEntry_Activity.this, 5)));

            }
        });
        }




    }




    /**
     * Used below both as the array index of the integer part and as the lower bound when checking
     * the split length.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Checks the amount in order: not empty, then numeric format, then length, then greater than
     * zero. Any failure shows an error on the amount layout and returns without writing anything.
     * Only then does it update the entry, adjust the balance and close after the interstitial.
     */
    private void onSaveClick(final View view) {
        Log.d("@CC","--onClick-");

        String amountString = CommonHelper.getTrimmedText(amountField);

        if (TextUtils.isEmpty(amountString)) {
            showAmountError( getResources().getString(R.string.enter_amount));
            return;
        }

        // Accepts an optional minus, digits, and an optional fraction that has digits after the
        // point. "12.50" passes, while ".5", "12." and "1,000" fail.
        if (!amountString.matches("^-?\\d+(\\.\\d+)?$")) {
            showAmountError(getString(R.string.invalid_amount));
            return;
        }

        // The length check counts only the part before the decimal point, which may hold at most
        // 15 characters. For example, "1234567890123456.5" has 16 and is rejected, and a leading
        // minus counts toward the 15.
        String amountStr = amountField.getText().toString();

        if (amountStr.contains(".")) {
            String[] parts = amountStr.split("\\.");
            if (parts.length > DEFAULT_VALUE) {
                String part = parts[DEFAULT_VALUE];
                if (part.length() > 15) {
                    showAmountError(getString(R.string.amount_limit_reached));
                    return;
                } else {
                    hideAmountError();
                }
            } else {
                hideAmountError();
            }
        } else if (amountStr.length() > 15) {
            showAmountError(getString(R.string.amount_limit_reached));
            return;
        } else {
            hideAmountError();
        }

        BigDecimal amountValue = new BigDecimal(amountString);

        // Zero and negative values, "-0" included, stop here before the minus check below.
        if (amountValue.compareTo(BigDecimal.ZERO) <= 0) {

            showAmountError(getString(R.string.amount_must_be_greater_than_zero));
            return;
        }
        if (amountString.contains("-")) {
            showAmountError(getString(R.string.the_amount_must_be_a_postitive_number));
            return;
        }



        // The stored date is written as day, short English month and four-digit year, fixed to
        // Locale.US so the text does not change with the device language.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        String date = dateFormatter.format(calendar.getTime());
        // The time is stored as shown on screen, so it follows the 12- or 24-hour setting. The
        // exact instant is stored separately as combine.
        String time = timeText.getText().toString();
        String amount = CommonHelper.getTrimmedText(amountField);
        String remark = remarkField.getText().toString();
        remark= remark.toString();
        String category = CommonHelper.getTrimmedText(categoryField);
        String partyname = CommonHelper.getTrimmedText(partyNameField);

        // The formatted string is what gets written, passed to updateBalance and kept as the new
        // previousAmount, so later saves undo exactly this value.
        amount = GlobalHer.formatTwoDecimals(amount);

        try {
            long combine = calendar.getTimeInMillis();
            // The entry row is updated before the balance is. If updateBalance throws, the catch
            // below closes the screen with the entry already changed.
            dbHandler.updateEntry(entryModel.getBookname(), new Preference(this).getCurrentBusinessName(), amount, partyname, remark, category, paymentMode, date, time, addSub, String.valueOf(combine), entryModel.getId());

            // The order matters because updateBalance reads the old previousAmount and
            // addSubInitial. Example: stored cash-in 100, balance 1000, edited to cash-out 40
            // gives 1000 - 100 = 900, then 900 - 40 = 860, and only then are both fields replaced.
            updateBalance(amount, addSub);
            previousAmount = amount;
            addSubInitial = addSub;


            Preference.Globaladd = "1";
            // Closes the Edit_Activity screen if one is open, through its static instance.
            if (Edit_Activity.instance != null) {
                // Finish the activity
                Edit_Activity.instance.finish();
            }
            // A non-empty party name is added to the suggestion list once. The contains check is
            // case-sensitive, so "Shop" and "shop" are both kept.
            if (!partyname.isEmpty()) {
                List<String> list = SharedPrefsManager.getStringList(EditEntry_Activity.this);

                if (!list.contains(partyname)) {

                    SharedPrefsManager.saveToStringList(EditEntry_Activity.this, partyname);
                }

            }
            GlobalHer.hideKeyboard(EditEntry_Activity.this, view);
            GlobalHer.logAnalyticsEvent(EditEntry_Activity.this,"Transactions_update","Transactions update");

            // The screen closes only after the interstitial flow reports completion.
            ActCall.showInterstitial(EditEntry_Activity.this,
                    new oncomplate() {
                        @Override
                        public void onComplete(boolean success) {
                            finish();
                        }
                    });


        } catch (Exception e) {
            // Any failure is reported and the screen closes. Parts already written to the database
            // stay as they are.
            GlobalHer.reportException(e);
            e.printStackTrace();
            finish();
        }



    }


    /**
     * Adjusts the book balance to match the entry: it undoes previousAmount under the stored
     * direction addSubInitial, then applies amount under the new direction. It looks the book up
     * by current business name and the entry's book name, and does nothing if none is found.
     */
    private void updateBalance(String amount,String addSub) {


        // This local calendar is used only for the current clock time. The entry's date comes from
        // the field this.calendar.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd MMM yyyy", Locale.US);
        DateFormat timeFormat = new SimpleDateFormat(
                "HH:mm", Locale.getDefault());
        String currentTime = timeFormat.format(calendar.getTime());

        String bizid = new Preference(EditEntry_Activity.this).getCurrentBusinessName();
        String bookName = entryModel.getBookname();
        Book_Model bookModel = dbHandler.getBook(bizid, bookName);
        if (bookModel == null) {
            return;
        }
        Log.d("#DBDB", "=getId===" + bookModel.getId() + "=getBusienssname===" + bookModel.getBusienssname() + "==getBookname==" + bookModel.getBookname() + "==getBalanceAmount==" + bookModel.getBalanceAmount());
        String balanceAmount = bookModel.getBalanceAmount();

        // Null, empty or non-numeric values become "0" so that new BigDecimal cannot throw. The
        // field previousAmount itself is overwritten when it is blank or bad.
        if (balanceAmount == null || balanceAmount.isEmpty()) {
            balanceAmount = "0";
        }
        if (amount == null || amount.isEmpty()) {
            amount = "0";
        }
        if (previousAmount == null || previousAmount.isEmpty()) {
            previousAmount = "0";
        }

        if (!NewGlobe.isNumeric(balanceAmount)) {
            balanceAmount = "0";
        }
        if (!NewGlobe.isNumeric(amount)) {
            amount = "0";
        }
        if (!NewGlobe.isNumeric(previousAmount)) {
            previousAmount = "0";
        }

        BigDecimal balance = new BigDecimal(balanceAmount);
        BigDecimal amountToModify = new BigDecimal(amount);
        // This local BigDecimal shadows the String field of the same name, so the field is read
        // explicitly as this.previousAmount.
        BigDecimal previousAmount = BigDecimal.ZERO;


        if (this.previousAmount != null) {
            previousAmount = new BigDecimal(this.previousAmount);
        }

        BigDecimal updatedBalance;


        // Reverse step: a stored cash-in is taken back out and a stored cash-out is put back.
        // Example: balance 1000 with a stored cash-out of 50 becomes 1050.
        if (addSubInitial.equals("true")) {
            updatedBalance = balance.subtract(previousAmount);
        } else {
            updatedBalance = balance.add(previousAmount);
        }


        // Apply step: continuing the example, a new cash-in of 80 gives 1130, while a new cash-out
        // of 80 gives 970.
        if (addSub.equals("true")) {
            updatedBalance = updatedBalance.add(amountToModify);
        } else {
            updatedBalance = updatedBalance.subtract(amountToModify);
        }


        // Update balance and last entry date
        String updatedBalanceAmount = updatedBalance.toString();
        // The last-entry stamp joins the entry's chosen day with the current 24-hour clock time.
        String lastEntryDate = (dateFormat.format(this.calendar.getTime()) + " " + currentTime);
        String userId = bookModel.getId();

        // Update the balance and last entry date in the database
        dbHandler.updateBookEntryBalance(userId, updatedBalanceAmount, lastEntryDate);




    }

    /**
     * The calculator button is hidden while an error is shown, and hideAmountError brings it back.
     */
    private void showAmountError(String message) {
        amountInputLayout.setError(message);
        amountInputLayout.setErrorEnabled(true);
        calcButton.setVisibility(View.GONE);
    }

    private void hideAmountError() {
        amountInputLayout.setError(null);
        amountInputLayout.setErrorEnabled(false);
        calcButton.setVisibility(View.VISIBLE);}


    /**
     * Gives the chosen mode button the filled style with white text and the other one the outline
     * style. Only the look changes; paymentMode is set by the callers.
     */
    private void selectButton(TextView selectedButton, TextView unselectedButton) {
        unselectedButton.setBackground(ContextCompat.getDrawable(EditEntry_Activity.this, R.drawable.unfillbtn));
        unselectedButton.setTextColor(ContextCompat.getColor(EditEntry_Activity.this, R.color.text_color));
        selectedButton.setBackground(ContextCompat.getDrawable(EditEntry_Activity.this, R.drawable.year_fill_bg));
        selectedButton.setTextColor(ContextCompat.getColor(EditEntry_Activity.this, R.color.white));
    }

    /**
     * Same pairing as selectButton, but the chosen button gets the plus background used for cash
     * in.
     */
    private void selectAddButton(TextView selectedButton, TextView unselectedButton) {
        unselectedButton.setBackground(ContextCompat.getDrawable(EditEntry_Activity.this, R.drawable.unfillbtn));
        unselectedButton.setTextColor(ContextCompat.getColor(EditEntry_Activity.this, R.color.text_color));
        selectedButton.setBackground(ContextCompat.getDrawable(EditEntry_Activity.this, R.drawable.pluse_bg));
        selectedButton.setTextColor(ContextCompat.getColor(EditEntry_Activity.this, R.color.white));
    }

    /**
     * Same pairing as selectButton, but the chosen button gets the minus background used for cash
     * out.
     */
    private void selectMinusButton(TextView selectedButton, TextView unselectedButton) {
        unselectedButton.setBackground(ContextCompat.getDrawable(EditEntry_Activity.this, R.drawable.unfillbtn));
        unselectedButton.setTextColor(ContextCompat.getColor(EditEntry_Activity.this, R.color.text_color));
        selectedButton.setBackground(ContextCompat.getDrawable(EditEntry_Activity.this, R.drawable.minus_bg));
        selectedButton.setTextColor(ContextCompat.getColor(EditEntry_Activity.this, R.color.white));
    }

    /**
     * Captured in beforeTextChanged so that afterTextChanged can tell whether the amount text
     * really changed.
     */
    private String previousText = "";

    /**
     * Does nothing when no popup exists or it is not showing. Exceptions from dismissing are
     * reported instead of being thrown.
     */
    private void dismissSuggestions() {
        try {
            if (suggestionsPopup != null && suggestionsPopup.isShowing()) {
                suggestionsPopup.dismiss();
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }


    @Override
    public void onBackPressed() {
        // The suggestion popup is closed before the interstitial, and the screen finishes only
        // when the ad flow completes.
        dismissSuggestions();
        ActCall.showInterstitial(EditEntry_Activity.this,
                new oncomplate() {
                    @Override
                    public void onComplete(boolean success) {
                        finish();                    }
                });
    }

    @Override
    protected void onDestroy() {

        // The banner is released before the activity is torn down, and any open suggestion popup
        // is closed.
        GBanner.getInstance().destroyBanner(EditEntry_Activity.this);

        dismissSuggestions();
        super.onDestroy();
    }

    @Override
    protected void onResume() {



        // On each resume the field visibility is read again from preferences, so a change made in
        // settings shows when the user comes back.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (new Preference(EditEntry_Activity.this).getShowCategoryField()){
                    categoryLayout.setVisibility(View.VISIBLE);
                }else{
                    categoryLayout.setVisibility(View.GONE);
                }
                if (new Preference(EditEntry_Activity.this).getShowRemarkField()){
                    remarkLayout.setVisibility(View.VISIBLE);
                }else{
                    remarkLayout.setVisibility(View.GONE);
                }
                if (new Preference(EditEntry_Activity.this).getShowPaymentField()){
                    paymentModeLayout.setVisibility(View.VISIBLE);
                }else{
                    paymentModeLayout.setVisibility(View.GONE);
                }



                //-----------------Amount Type-------------------

                amountField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // The text is saved before each edit so afterTextChanged can compare old
                        // and new.
                        previousText = s.toString();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // This will run when the text changes
                        String amountString = amountField.getText().toString();
                        // Any non-empty text hides the amount error, whether or not the value is
                        // valid.
                        if (amountString.length() > 0) {
                            hideAmountError();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!previousText.equals(s.toString())) { // Check if the text has changed

                            String inputString = CommonHelper.getTrimmedText(amountField); // Get the current input

                            if (!inputString.isEmpty()) { // Check if input is not empty


                                // Allows digits, the point, parentheses and the operators + - * ×
                                // /. Any other character empties the whole field, so "12a" becomes
                                // "". The resulting empty text then fails the isEmpty check and
                                // stops there.
                                String regex = "^[0-9+\\-*\u00d7/().]+$";

                                if (!inputString.matches(regex)) {

                                    amountField.setText("");

                                }
                            }
                        }
                    }
                });
            }
        });


        super.onResume();
    }





}
