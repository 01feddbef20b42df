/*
 * Tests the reminder list and editor against Robolectric's shadow alarm and notification managers.
 * Each test starts with fresh repositories, and the app seeds two reminders, each with a scheduled
 * alarm. The main test adds a weekly reminder for tomorrow and fires its alarm to check the
 * notification. It then cancels the alarm as a reboot would, checks that the boot broadcast
 * reschedules it, and finally edits and deletes the reminder. The other tests cover rescheduling
 * with the default frequency and the rules against a missing name or a past time.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender;

import static com.example.cash_book.activity.noteAndReminderAndCalender.NoteListActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.reminder.ReminderManager;
import java.util.Calendar;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ReminderListActivityTest {
    /**
     * JUnit creates a new instance for each test, so these fields are bound to the application of
     * that test.
     */
    final Application app = app();
    final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @BeforeClass public static void reset() throws Exception { fresh(); }
    @After public void tearDown() throws Exception { fresh(); }

    /**
     * True when any scheduled alarm triggers at exactly this millisecond.
     */
    boolean alarmAt(long time) { return alarms.getScheduledAlarms().stream().anyMatch(a -> a.getTriggerAtMs() == time); }

    /**
     * Clicks the i-th row currently laid out in the list, counting from the top.
     */
    void openItem(ReminderListActivity list, int i) { ((RecyclerView) list.findViewById(R.id.rvReminder)).getChildAt(i).performClick(); }

    @Test
    public void reminderIsCreatedFiresIsRescheduledEditedAndDeleted() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ReminderListActivity list = Robolectric.buildActivity(ReminderListActivity.class).setup().get();
        // Both the seeded reminders and their two alarms are present before anything is added.
        assertEquals(2, count(list, R.id.rvReminder)); // seeded by MyApplication
        assertEquals(2, alarms.getScheduledAlarms().size());

        list.findViewById(R.id.btnAddReminder).performClick();
        ReminderCreateActivity add = next(list, ReminderCreateActivity.class);
        add.getNameEt().setText("Pay rent");
        add.findViewById(R.id.btnFrequency).performClick();
        idle();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvItem)).getChildAt(2).performClick();
        // Moves the time to tomorrow so it is in the future. The value is saved so the alarm can
        // be found by its trigger time.
        add.getCalendar().add(Calendar.DAY_OF_YEAR, 1);
        long when = add.getCalendar().getTimeInMillis();
        add.findViewById(R.id.btnAddReminder).performClick();
        assertEquals(3, count(list, R.id.rvReminder));
        assertEquals(2, list.getReminders().get(2).getFrequency()); // weekly
        // Fires the alarm for that time. findFirst().get() throws if no alarm was scheduled at
        // that time.
        alarms.fireAlarm(alarms.getScheduledAlarms().stream().filter(a -> a.getTriggerAtMs() == when).findFirst().get());
        // count is called here only to idle the looper, so the receiver's notification gets
        // posted.
        count(list, R.id.rvReminder);
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("reminder_channel", n.getChannelId());
        assertEquals("Pay rent", n.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification starts the splash activity.
        assertEquals("com.example.cash_book.addataplace.ad.SpalshActivity", shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        ReminderManager.INSTANCE.cancelReminder(list.getReminders().get(2).getId(), app); // a reboot clears it
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        count(list, R.id.rvReminder);
        // The boot broadcast has rescheduled the reminder at the same instant.
        assertTrue(alarmAt(when));

        openItem(list, 2);
        ReminderCreateActivity edit = next(list, ReminderCreateActivity.class);
        edit.getNameEt().setText("Pay shop rent");
        edit.findViewById(R.id.btnAddReminder).performClick();
        count(list, R.id.rvReminder);
        // The edited reminder stays at position 2 with its new name.
        assertEquals("Pay shop rent", list.getReminders().get(2).getName());

        openItem(list, 2);
        ReminderCreateActivity del = next(list, ReminderCreateActivity.class);
        del.findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(2, count(list, R.id.rvReminder));
        // Deleting the reminder also removes its alarm.
        assertFalse(alarmAt(when));
    }

    @Test
    public void aOneTimeReminderIsScheduledAgainAfterAReboot() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ReminderListActivity list = Robolectric.buildActivity(ReminderListActivity.class).setup().get();
        list.findViewById(R.id.btnAddReminder).performClick();
        ReminderCreateActivity add = next(list, ReminderCreateActivity.class);
        add.getNameEt().setText("Pay rent");
        add.getCalendar().add(Calendar.DAY_OF_YEAR, 1);
        long when = add.getCalendar().getTimeInMillis();
        add.findViewById(R.id.btnAddReminder).performClick();
        count(list, R.id.rvReminder);
        ReminderManager.INSTANCE.cancelReminder(list.getReminders().get(2).getId(), app); // a reboot clears it
        // Uses the same reboot steps as above, but with the default frequency left unchanged.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        count(list, R.id.rvReminder);
        assertTrue(alarmAt(when));
    }

    @Test
    public void aReminderWithoutNameOrInThePastIsNotSaved() {
        Intent intent = new Intent(app, ReminderCreateActivity.class).putExtra("KEY_NE", "TAG_NEW");
        // The editor is opened directly with an intent extra rather than through the list.
        ReminderCreateActivity add = Robolectric.buildActivity(ReminderCreateActivity.class, intent).setup().get();
        add.findViewById(R.id.btnAddReminder).performClick();
        // Saving with an empty name puts an error on the name layout and saves nothing.
        assertEquals("Enter name", add.getNameLayout().getError().toString());
        add.getNameEt().setText("Late");
        // Yesterday's date is refused with a toast.
        add.getCalendar().add(Calendar.DAY_OF_YEAR, -1);
        add.findViewById(R.id.btnAddReminder).performClick();
        assertEquals("Select future time or date", ShadowToast.getTextOfLatestToast());
        // The table still holds only the two seeded rows.
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(new DBHandler(app).getReadableDatabase(), "Reminders"));
    }
}
