package com.example.cash_book.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' common base: an AppCompatActivity (a FragmentActivity, which the pager adapters and
 * dialogs that take a BaseActivity need).
 */
public class BaseActivity extends AppCompatActivity {
}
