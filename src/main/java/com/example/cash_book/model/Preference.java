package com.example.cash_book.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one private preferences file. The instance keys are read and written through the shared
 * editor, and every setter commits at once, writing synchronously.
 */
public class Preference {
    private static final String PREF_NAME = "asdfasd.asdfasd";
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    /**
     * The stored flag is true until setRate saves false, so isnotrate returns true while the user
     * has not rated.
     */
    public String israte = "israteaa";
    public String isFirstTime = "isFirstTime";
    public String isname = "isName";
    public String isBus = "isBus";
    public String isbookname = "isbookName";
    public String LANCODE = "LANCODE";
    public String LANCODESTIRNG = "LANCODESTIRNG";
    public String LANCODENAME = "LANCODENAME";
    /**
     * This key holds the same text as LANCODESTIRNG, so both names read and write the same stored
     * value.
     */
    public String IsAppIs = "LANCODESTIRNG";
    public String APP_LOCK = "APP_LOCK";
    public String TIME_FORMAT = "TIME_FORMAT";
    public String SHOW_Category = "SHOW_Category";
    public String SHOW_Amount_CAL = "SHOW_Amount_CAL";
    public String SHOW_Remark = "SHOW_Remark";
    public String SHOW_Payment = "SHOW_Payment";
    public String SHOW_ENABLE_BACKUP = "SHOW_ENABLE_BACKUP";
    public String AUTO_ENABLE_BACKUP = "AUTO_ENABLE_BACKUP";
    public String KEY_CONSENT_ALLOW = "KEY_CONSENT_ALLOW";
    /**
     * The static fields below live only in memory and are lost when the process ends; they are
     * never written to the preferences file.
     */
    public static int Bookcnt;
    public static int Entrycnt;

    public static String Bookid = "";
    public static String Delete = "";
    public static String Golblalbusinessname = "";
    public static String Golblalownername = "";
    public static String Golblaladdress = "";
    public static String Golblalarea = "";
    public static String Golblalcity = "";
    public static String Golblalstat = "";
    public static String Golblalpin = "";
    public static String Golblalnumber = "";
    public static String Golblalemail = "";
    public static String Golblalcategory = "";
    public static String Golblaltype = "";
    public static String Golblalmonth = "";
    public static String Golblalday = "";
    public static String Golblalyear = "";
    public static String Golblalhour = "";
    public static String Golblalminit = "";
    public static String Globaladd = "";
    public static String addressupdate = "";
    public static String Lastdelete = "";
    public String WAURI = "WAURI_VIDEO";

    public Preference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }


    /**
     * Returns 0 for a missing key.
     */
    public Integer getInteger(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    // Get String value from SharedPreferences
    public String getString(String key) {
        // Returns null when the key is absent, so callers must check before using the value.
        return sharedPreferences.getString(key, null);
    }

    // Get Integer value from SharedPreferences with default value
    public Integer getInteger(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    // Get String value from SharedPreferences with default value
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public Boolean isnotrate() {
        return sharedPreferences.getBoolean(israte, true);
    }

    public Boolean isFirstTime() {
        return sharedPreferences.getBoolean(isFirstTime, true);
    }

    /**
     * Defaults to 1 when no business number has been saved.
     */
    public Integer getBusInteger() {
        return sharedPreferences.getInt(isBus, 1);
    }

    public String getCurrentBusinessName() {
        return sharedPreferences.getString(isname, "Default Business");
    }

    // Set Business Name
    public void setName(String businessName) {
        editor.putString(isname, businessName);
        editor.commit();
    }

    public String isBookName() {
        return sharedPreferences.getString(isbookname, "Cash Book");
    }

    public Integer getLANCODE() {
        return sharedPreferences.getInt(LANCODE, 0);
    }

    public String getLANCODESTIRNG() {
        return sharedPreferences.getString(LANCODESTIRNG, "en");
    }

    // Set Language Code
    public void setLANCODE(int langCode) {
        editor.putInt(LANCODE, langCode);
        editor.commit();
    }

    // Set Language Code in String format (e.g., "en", "hi", "fr")
    public void setLANCODESTIRNG(String langCodeString) {
        editor.putString(LANCODESTIRNG, langCodeString);
        editor.commit();
    }

    // Get Language Name
    public String getLangName() {
        return sharedPreferences.getString(LANCODENAME, "English"); // Fetch the saved language name
    }

    // Set Language Name
    public void setLangName(String langName) {
        editor.putString(LANCODENAME, langName); // Save the language name
        editor.commit(); // Commit changes
    }

    public Boolean getAppLock() {
        return sharedPreferences.getBoolean(APP_LOCK, false);
    }

    // Set App Lock
    public void setAppLock(boolean isLocked) {
        editor.putBoolean(APP_LOCK, isLocked);
        editor.commit();
    }


    // Get Time Format (12-hour or 24-hour)
    public boolean getTimeFormatIs24Hour() {
        return sharedPreferences.getBoolean(TIME_FORMAT, false); // Default to 12-hour format
    }

    // Set Time Format (12-hour or 24-hour)
    public void setTimeFormatIs24Hour(boolean is24Hour) {
        editor.putBoolean(TIME_FORMAT, is24Hour); // Save true for 24-hour format, false for 12-hour format
        editor.commit();
    }

    // Get Show Amount Field Calculate
    public Boolean getShowAmountFieldCal() {
        return sharedPreferences.getBoolean(SHOW_Amount_CAL, true); // Default to true
    }

    // Set Show Amount Field Calculate
    public void setShowAmountFieldCal(boolean showAmountField) {
        editor.putBoolean(SHOW_Amount_CAL, showAmountField); // Save the showAmountCal preference
        editor.commit();
    }

    // Get Show Payment Field
    public Boolean getShowPaymentField() {
        return sharedPreferences.getBoolean(SHOW_Payment, true); // Default to true
    }

    // Set Show Payment Field
    public void setShowPaymentField(boolean showPaymentField) {
        editor.putBoolean(SHOW_Payment, showPaymentField); // Save the showPayment preference
        editor.commit();
    }

    // Get Show Remark Field
    public Boolean getShowRemarkField() {
        // Remark and category fields start hidden; the amount, payment and backup prompts start
        // shown.
        return sharedPreferences.getBoolean(SHOW_Remark, false); // Default to false

    }

    // Set Show Remark Field
    public void setShowRemarkField(boolean showRemarkField) {
        editor.putBoolean(SHOW_Remark, showRemarkField); // Save the showRemark preference
        editor.commit();
    }

    // Get Show Category Field
    public Boolean getShowCategoryField() {
        return sharedPreferences.getBoolean(SHOW_Category, false); // Default to false
    }

    // Set Show Category Field
    public void setShowCategoryField(boolean showCategoryField) {
        editor.putBoolean(SHOW_Category, showCategoryField); // Save the showCategory preference
        editor.commit();
    }

    public Boolean getAutoEnableBackup() {
        return sharedPreferences.getBoolean(AUTO_ENABLE_BACKUP, false); // Default to false
    }

    public void setAutoEnableBackup(boolean autoEnableBackup) {
        editor.putBoolean(AUTO_ENABLE_BACKUP, autoEnableBackup); // Save the auto backup preference
        editor.commit();
    }

    public Boolean getShowEnableBackup() {
        return sharedPreferences.getBoolean(SHOW_ENABLE_BACKUP, true); // Default to true
    }

    /**
     * Takes no argument and only saves false, so once hidden the backup prompt has no setter here
     * to show it again.
     */
    public void setShowEnableBackup() {
        editor.putBoolean(SHOW_ENABLE_BACKUP, false); // Save the show backup preference
        editor.commit();
    }


    // Mark that the user has rated
    public void setRate() {
        editor.putBoolean(israte, false); // Save the updated value
        editor.commit();
    }

    // Set First Time Status
    public void setFirstTime() {
        editor.putBoolean(isFirstTime, false); // Save the updated value
        editor.commit();
    }

    /**
     * Resets the first-time flag so that isFirstTime returns true again.
     */
    public void setFirstTimecancel() {
        editor.putBoolean(isFirstTime, true); // Save the updated value
        editor.commit();
    }

    // Set Business Number
    public void setBusInteger(int busNumber) {
        editor.putInt(isBus, busNumber); // Save the updated value
        editor.commit();
    }

    // Set Book Name
    public void setBookName(String bookName) {
        editor.putString(isbookname, bookName); // Save the book name
        editor.commit();
    }

    public Boolean getConsentIsAllow() {
        return sharedPreferences.getBoolean(KEY_CONSENT_ALLOW, false);
    }

    /**
     * Can only grant consent; no method here sets it back to false.
     */
    public void setConsentIsAllow() {
        editor.putBoolean(KEY_CONSENT_ALLOW, true); // Save the consent preference
        editor.commit();
    }


    public void saveWaUri(String uri) {
        editor.putString(WAURI, uri);
        editor.commit();
    }

    public String getWaUri() {
        // Gives an empty string, not null, when no URI is saved.
        return sharedPreferences.getString(WAURI, "");
    }


}
