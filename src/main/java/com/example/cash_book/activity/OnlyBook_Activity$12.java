/*
 * Click handler for the calendar button: it logs the BookMode_Calender_Click analytics event and
 * then opens CalendarViewActivity.
 */
package com.example.cash_book.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity;
import com.example.cash_book.other.GlobalHer;

class OnlyBook_Activity$12 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$12(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        GlobalHer.logAnalyticsEvent(context, "BookMode_Calender_Click", "BookMode_Calender_Click");
        Intent intent = new Intent(context, CalendarViewActivity.class);
        // KEY_WHERE_TO_OPEN is set to TAG_ONLY_BOOK_ACT so CalendarViewActivity can tell which
        // screen started it.
        context.startActivity(intent.putExtra("KEY_WHERE_TO_OPEN", "TAG_ONLY_BOOK_ACT"));
    }
}
