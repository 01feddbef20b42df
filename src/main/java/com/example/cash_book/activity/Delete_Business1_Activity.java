/*
 * Shows the first confirmation step for deleting the current business. It decodes the book list
 * passed as JSON under "json", shows the business name plus the book and entry counts held in
 * Preference, and on Continue forwards the books and the business extra to the second step; Go
 * back only closes this screen.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Delete_Business1_Activity extends BaseActivity {

    public ArrayList<Book_Model> books = new ArrayList<>();
    public TextView bookNameText, entryCountText, bookCountText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_business1);
        findViewById(R.id.ic_back).setOnClickListener(v -> onBackPressed());

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // Book_Model objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<Book_Model>>() {}.getType();

        String json = getIntent().getStringExtra("json");
        books = gson.fromJson(json, type);
        Log.d("@DDDD", "-db1-" + books.size());

        bookNameText = findViewById(R.id.bookname);
        entryCountText = findViewById(R.id.entrycnt);
        bookCountText = findViewById(R.id.bookcnt);

        bookNameText.setText(getResources().getString(R.string.delete)+" "+new Preference(this).getCurrentBusinessName());
        // The counts come from static fields of Preference; concatenating them with "" turns the
        // numbers into text.
        bookCountText.setText(Preference.Bookcnt + "");
        entryCountText.setText(Preference.Entrycnt + "");

        // The books are re-serialised under "list1", the key the next step reads; the business is
        // passed on as it came.
        findViewById(R.id.continuebtn).setOnClickListener(v -> startActivity(new Intent(Delete_Business1_Activity.this, Delete_Business2_Activity.class).putExtra("list1", new Gson().toJson(books)).putExtra("businessNameModel", getIntent().getStringExtra("businessNameModel"))));
        findViewById(R.id.goback).setOnClickListener(v -> finish());

    }
}
