/*
 * Screen for the overlay permission: it applies the saved language, shows the layout and gives its
 * two areas click handlers. On destroy or back press it sets the shared MyApplication flag to true
 * before calling super.
 */
package com.lannofen.alarmclock.overlay

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.permission.FinishOnClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.other.GlobalHer

class PermisionAct: BaseActivity() {
    companion object
    {
        const val REQUEST_CODE=0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout loads with the saved language.
        GlobalHer.applySavedLanguage(this); // Activity Context
        setContentView(R.layout.activity_permision)
        val cvBottom = findViewById<ConstraintLayout>(R.id.cvBottom);
        val cvMain = findViewById<ConstraintLayout>(R.id.cvMain);

        cvBottom.setOnClickListener(FinishOnClickListener(this,REQUEST_CODE))
        // The two areas get different codes: cvBottom passes REQUEST_CODE (0) and cvMain passes 1.
        cvMain.setOnClickListener(FinishOnClickListener(this,1))

    }

    override fun onDestroy() {
        // Because this runs on destroy, the flag is set however the screen closes.
        MyApplication.isCurrencyResolved=true
        super.onDestroy()
    }


    override fun onBackPressed() {
        // A back press sets the flag before super closes the screen.
        MyApplication.isCurrencyResolved=true
        super.onBackPressed()
    }
}
