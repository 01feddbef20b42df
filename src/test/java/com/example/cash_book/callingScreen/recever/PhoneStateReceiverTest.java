/*
 * Sends phone-state broadcasts under Robolectric to test that the call receiver starts
 * MainCallActivity after a call ends. The screen opens only when permissions, overlay permission
 * and the app's switch allow it. call sends each state in order with a number, idles, and returns
 * the next started activity or null. The main test seeds an entry and a reminder, checks the call
 * types, then switches four tabs with a broadcast and waits for each fragment's view. The second
 * test covers cases that open nothing.
 */
package com.example.cash_book.callingScreen.recever;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.callingScreen.MainCallActivity;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.dbhelper.ReminderRepository;
import com.example.cash_book.model.ReminderModel;
import com.example.cash_book.other.SharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PhoneStateReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Before each test, grants both permissions, allows overlays and turns on the switch, so each
     * test starts from the allowing state.
     */
    @Before
    public void allowed() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        SharedPrefsManager.setShowCallActivity(app, true);
    }

    /**
     * Sends one broadcast per state with the same number, idling after each one. It returns the
     * activity the sequence started, or null.
     */
    private Intent call(String... states) {
        for (String state : states) {
            app.sendBroadcast(new Intent(ACTION_PHONE_STATE_CHANGED).putExtra(EXTRA_STATE, state)
                    .putExtra(EXTRA_INCOMING_NUMBER, "5550101"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void endedCallOpensAfterCallScreenWithNumberAndTabs() throws Exception {
        DBHandler db = new DBHandler(app);
        db.insertEntryAsync("Default Business", "Cash Book", "250", "Asha", "", "", "", "01 Apr 2026", "10:00", "+", "1");
        db.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        // Seeds a reminder so the reminder tab has at least one row.
        ReminderRepository.Companion.getInstance(app).insertReminder(new ReminderModel(0, "Pay rent", 1, 4102444800000L, "", "", 1));

        // Off-hook then idle means an answered call, so it is a "Completed call". Ringing then
        // idle with no off-hook gives a "Missed call".
        assertEquals("Completed call", call(EXTRA_STATE_OFFHOOK, EXTRA_STATE_IDLE).getStringExtra("CallType"));
        Intent started = call(EXTRA_STATE_RINGING, EXTRA_STATE_IDLE);
        MainCallActivity activity = Robolectric.buildActivity(MainCallActivity.class, started).setup().get();
        assertEquals("5550101", activity.getMobileNumber());
        assertEquals("Missed call", ((TextView) activity.findViewById(R.id.tvType)).getText().toString());

        // The view expected inside each tab, by position from 0 to 3.
        int[] shown = {R.id.rvRecentEntry, R.id.btnSend, R.id.rvReminder, R.id.btn1};
        for (int pos = 0; pos < 4; pos++) {
            app.sendBroadcast(new Intent("CHANGE_FRAGMENT_ACTION").putExtra("FRG_POS", pos));
            View tab = null;
            // Polls up to 100 times at 20 ms for the fragment tagged "f" + pos to have a view. For
            // tab 0 it also waits until the recent-entry list has an adapter.
            for (int i = 0; i < 100 && (tab == null || pos == 0 && ((RecyclerView) tab.findViewById(shown[0])).getAdapter() == null); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + pos);
                tab = f == null ? null : f.getView();
            }
            // If polling ran out, tab is still null here and the test fails.
            View content = tab.findViewById(shown[pos]);
            assertNotNull(content);
            // The recent-entry list shows the one seeded entry. The reminder list needs at least
            // one row, because seeded reminders may be present as well.
            if (pos == 0) assertEquals(1, ((RecyclerView) content).getAdapter().getItemCount());
            if (pos == 2) assertTrue(((RecyclerView) content).getAdapter().getItemCount() >= 1);
        }
    }

    @Test
    public void nothingOpensWithSwitchOffOrAPermissionMissingOrNoCall() {
        // An idle state with no call before it opens nothing.
        assertNull(call(EXTRA_STATE_IDLE));
        SharedPrefsManager.setShowCallActivity(app, false);
        // Opens nothing when the show switch is off.
        assertNull(call(EXTRA_STATE_RINGING, EXTRA_STATE_IDLE));
        SharedPrefsManager.setShowCallActivity(app, true);
        ShadowSettings.setCanDrawOverlays(false);
        // Opens nothing without overlay permission.
        assertNull(call(EXTRA_STATE_RINGING, EXTRA_STATE_IDLE));
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        // Opens nothing without CALL_PHONE, even after an answered call.
        assertNull(call(EXTRA_STATE_OFFHOOK, EXTRA_STATE_IDLE));
    }
}
