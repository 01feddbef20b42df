/*
 * Reads and writes app settings in one private SharedPreferences file named "MyPrefsCASH",
 * returning fixed defaults when a key is missing. Some methods go through getPrefs and others open
 * the same file by name directly, so all values share one store. A string list is kept as a single
 * JSON string under "stringList", and it is read and rewritten whole with Gson.
 */
package com.example.cash_book.other;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.cash_book.activity.BaseActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefsManager {
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE);
    }

    public static Integer getThemeMode(Context activity) {
        // Returns 1 when no theme mode has been saved.
        return getPrefs(activity).getInt("THEMEMODE", 1);
    }


    public static Integer getWeekOfDay(Context activity) {
        // Returns 1 when no week-of-day value has been saved.
        return getPrefs(activity).getInt("KEY_WEEK_OF_DAY", 1);
    }

    public static void setAppOpenCount(Context context, Integer count) {
        // apply() writes asynchronously, so the new count is visible at once to readers of this
        // SharedPreferences object but reaches disk later.
        SharedPreferences.Editor editor = context.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE).edit();
        editor.putInt("KEY_APP_OPEN_COUNT_FOR_FRQ", count);
        editor.apply();
    }

    public static void setNumberFormat(Context context, Integer numberFormatID) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt("KEY_NUMBER_FORMATE", numberFormatID);
        editor.apply();
    }

    public static void setShowCallActivity(Context context, Boolean value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean("KEY_SHOW_CALL_ACT", value);
        editor.apply();
    }

    public static String getCurrencySymbol(Context context) {
        // Falls back to an empty string when the key is absent.
        return getPrefs(context).getString("KEY_CURRENCY_SYMBOL", "");
    }

    public static void saveToStringList(BaseActivity baseActivity, String newString) {
        // Get SharedPreferences
        SharedPreferences sharedPreferences = baseActivity.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE);
        // Retrieve existing data using Gson
        Gson gson = new Gson();
        // Null means nothing has been saved yet, so the list then starts empty instead of being
        // parsed.
        String json = sharedPreferences.getString("stringList", null);

        Type type = new SaveListTypeToken().getType();
        List<String> stringList;

        if (json != null) {
            stringList = gson.fromJson(json, type);
        } else {
            stringList = new ArrayList<>();
        }

        // Add the new string to the list
        stringList.add(newString);

        // Save the updated list back to SharedPreferences
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The whole list is rewritten on each call, and duplicates are kept. Example: a stored
        // ["a"] plus "b" is saved as ["a","b"].
        String jsonStringList = gson.toJson(stringList);
        editor.putString("stringList", jsonStringList);
        editor.apply();
    }

    /**
     * Returns a raw ArrayList parsed from the JSON, or a new empty list when the key is missing,
     * so that case never yields null.
     */
    public static ArrayList getStringList(Context context) {
        // Get SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE);
        // Retrieve existing data using Gson
        Gson gson = new Gson();
        String json = sharedPreferences.getString("stringList", null);
        Type type = new LoadListTypeToken().getType();
        if (json != null) {
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

}
