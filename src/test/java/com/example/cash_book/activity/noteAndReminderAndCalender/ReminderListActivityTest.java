package com.example.cash_book.activity.noteAndReminderAndCalender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.ReminderModel;
import com.example.cash_book.reminder.ReminderManager;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReminderListActivityTest {
    @BeforeClass
    public static void fresh() throws Exception {
        NoteListActivityTest.fresh();
    }

    @After
    public void tearDown() throws Exception {
        fresh();
    }

    final Application app = RuntimeEnvironment.getApplication();
    final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    ReminderCreateActivity open(ReminderListActivity list) {
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ReminderCreateActivity.class, next).setup().get();
    }

    int listed(ReminderListActivity list) {
        NoteListActivityTest.count(list, R.id.rvReminder);
        return list.getReminders().size();
    }

    @Test
    public void reminderIsCreatedFiresIsRescheduledEditedAndDeleted() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ReminderListActivity list = Robolectric.buildActivity(ReminderListActivity.class).setup().get();
        assertEquals(2, listed(list)); // the two seeded by MyApplication
        assertEquals(2, alarms.getScheduledAlarms().size());

        list.findViewById(R.id.btnAddReminder).performClick();
        ReminderCreateActivity create = open(list);
        create.getNameEt().setText("Pay rent");
        create.findViewById(R.id.btnFrequency).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rvItem);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        options.getChildAt(2).performClick(); // weekly
        create.getCalendar().add(Calendar.DAY_OF_YEAR, 1);
        create.getCalendar().set(Calendar.HOUR_OF_DAY, 9);
        long when = create.getCalendar().getTimeInMillis();
        create.findViewById(R.id.btnAddReminder).performClick();
        assertTrue(create.isFinishing());
        assertEquals(3, listed(list));
        ReminderModel saved = list.getReminders().get(2);
        assertEquals(2, saved.getFrequency());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
                .filter(a -> a.getTriggerAtMs() == when).findFirst().get();

        alarms.fireAlarm(alarm);
        NoteListActivityTest.count(list, R.id.rvReminder);
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        Notification n = posted.get(posted.size() - 1);
        assertEquals("reminder_channel", n.getChannelId());
        assertEquals("Pay rent", n.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("com.example.cash_book.addataplace.ad.SpalshActivity", opens.getComponent().getClassName());

        ReminderManager.INSTANCE.cancelReminder(saved.getId(), app); // a reboot clears alarms
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        NoteListActivityTest.count(list, R.id.rvReminder);
        assertTrue(alarms.getScheduledAlarms().stream().anyMatch(a -> a.getTriggerAtMs() == when));

        ((RecyclerView) list.findViewById(R.id.rvReminder)).getChildAt(2).performClick();
        ReminderCreateActivity edit = open(list);
        edit.getNameEt().setText("Pay shop rent");
        edit.findViewById(R.id.btnAddReminder).performClick();
        listed(list);
        assertEquals("Pay shop rent", list.getReminders().get(2).getName());

        ((RecyclerView) list.findViewById(R.id.rvReminder)).getChildAt(2).performClick();
        ReminderCreateActivity del = open(list);
        del.findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(2, listed(list));
        assertFalse(alarms.getScheduledAlarms().stream().anyMatch(a -> a.getTriggerAtMs() == when));
    }

    @Test
    public void aReminderWithoutNameOrInThePastIsNotSaved() {
        Intent intent = new Intent(app, ReminderCreateActivity.class).putExtra("KEY_NE", "TAG_NEW");
        ReminderCreateActivity create = Robolectric.buildActivity(ReminderCreateActivity.class, intent).setup().get();
        create.findViewById(R.id.btnAddReminder).performClick();
        assertEquals("Enter name", create.getNameLayout().getError().toString());
        create.getNameEt().setText("Late");
        create.getCalendar().add(Calendar.DAY_OF_YEAR, -1);
        create.findViewById(R.id.btnAddReminder).performClick();
        assertEquals("Select future time or date", ShadowToast.getTextOfLatestToast());
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(new DBHandler(app).getReadableDatabase(), "Reminders"));
    }
}
