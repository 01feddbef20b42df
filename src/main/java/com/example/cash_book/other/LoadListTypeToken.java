/*
 * Captures the type ArrayList<String> so Gson can parse the saved string list in getStringList.
 */
package com.example.cash_book.other;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LoadListTypeToken extends TypeToken<ArrayList<String>> {
    public LoadListTypeToken() {
    }
}
