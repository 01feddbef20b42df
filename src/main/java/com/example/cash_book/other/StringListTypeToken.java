/*
 * Captures the generic type ArrayList<String> as a Gson TypeToken subclass.
 */
package com.example.cash_book.other;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public StringListTypeToken() {
    }
}
