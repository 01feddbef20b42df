/*
 * Checks the settings screen and what its choices change elsewhere in the app under Robolectric.
 * firstStart() runs the app from the splash, closes the purchase offer and opens the screen the
 * offer starts, so first run is over before each test. open() builds whatever activity an intent
 * names and idles the looper through twenty simulated seconds. The tests then check the screen
 * each row starts, the formats and period on the home list, multi-book home, locale, dark mode,
 * the after-call switch and the app lock.
 */
package com.example.cash_book.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.StartApp;
import com.example.cash_book.addataplace.ad.SpalshActivity;
import com.example.cash_book.callingScreen.CallPermissionActivity;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.TagStore;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.text.SimpleDateFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /** First start: first-run screens, purchase offer closed, home. */
    @Before
    public void firstStart() throws Exception {
        com.example.cash_book.addataplace.otherd.api.NetworkManager.instance = null; // one per process
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        StartApp.Screens.run(new Intent(app, SpalshActivity.class));
        PurchaseActivity offer = Robolectric.buildActivity(PurchaseActivity.class,
                new Intent().putExtra("KEY_WHERE_TO_OPEN", TagStore.splashTag)).setup().get();
        offer.findViewById(R.id.btnClosed).performClick();
        // The offer's next started activity is opened, so first run reaches its end.
        open(shadowOf(offer).getNextStartedActivity());
        assertFalse(new Preference(app).isFirstTime());
    }

    private static void idle() {
        // Twenty steps of one second each run every main-looper task due within twenty seconds of
        // simulated time.
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static Activity open(Intent intent) throws Exception {
        // The intent must name a component; its class is loaded by name and must be an Activity.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        idle();
        return a;
    }

    private Activity start() throws Exception {
        return open(new Intent(app, SpalshActivity.class));
    }

    private Setting_Activity settings() throws Exception {
        return (Setting_Activity) open(new Intent(app, Setting_Activity.class));
    }

    private static void pick(RecyclerView list, int row) {
        // Measures with unspecified sizes and lays out 1000 by 5000 px so that row is a laid-out
        // child. It then clicks whatever view StartApp.Screens.clickable finds in it.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        StartApp.Screens.clickable(list.getChildAt(row)).performClick();
        idle();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        Setting_Activity s = settings();
        // Pairs of words: "btn" plus the first gives the row id, and the second must appear in the
        // started intent's toString(). For example, btnRate must start an intent whose text
        // contains action.VIEW.
        String[] rows = ("BusinessChange BusinessList Language Language_Activtiy Backup Backup_ Subscription Purchase"
                + " EntryFieldSettings EntryFieldSettings AmountFieldSettings AmountFieldSettings CurrencySymbol"
                + " CurrencySymbol Remainder ReminderList NumberFormat NumberFormat Rate action.VIEW Share CHOOSER"
                + " FeedBack SENDTO Pp action.VIEW").split(" ");
        for (int i = 0; i < rows.length; i += 2) {
            s.findViewById(s.getResources().getIdentifier("btn" + rows[i], "id", app.getPackageName())).performClick();
            Intent next = shadowOf(s).getNextStartedActivity();
            assertTrue(rows[i], next.toString().contains(rows[i + 1]));
            // Only intents with a component are opened, and the opened screen must not finish at
            // once; the chooser and other action intents have none.
            if (next.getComponent() != null) assertFalse(open(next).isFinishing());
        }
        // btnPs is only clicked, with no started intent checked.
        s.findViewById(R.id.btnPs).performClick();
    }

    @Test
    public void formatsAndPeriodShowOnTheEntryList() throws Exception {
        long now = System.currentTimeMillis();
        DBHandler db = new DBHandler(app);
        // One entry stamped 01 Jan 2000 and one for now, both in Cash Book of Default Business.
        // The period chosen below is expected to leave only today's.
        db.insertEntryAsync("Default Business", "Cash Book", "1234567.5", "", "", "", "", "01 Jan 2000", "12:00", "true", "946728000000");
        db.insertEntryAsync("Default Business", "Cash Book", "1234567.5", "", "", "", "",
                new SimpleDateFormat("dd MMM yyyy", Locale.US).format(now), "10:00", "true", String.valueOf(now));
        db.executor.submit(() -> { }).get(); // both stored
        Setting_Activity s = settings();
        s.findViewById(R.id.btnDateFormate).performClick();
        // The assertions below expect dates in dd-MM-yyyy after this choice.
        pick(s.listDialog.findViewById(R.id.rvItem), 2);
        s.findViewById(R.id.btnTimeFormate).performClick();
        pick(s.listDialog.findViewById(R.id.rvItem), 1);
        s.lastClickTime = 0; // past the double-click gate
        s.findViewById(R.id.btnDefaultPeriod).performClick();
        pick(s.listDialog.findViewById(R.id.rvItem), 3);
        s.lastClickTime = 0;
        s.findViewById(R.id.btnNumberFormat).performClick();
        NumberFormatActivity n = (NumberFormatActivity) open(shadowOf(s).getNextStartedActivity());
        // Format row 1 is expected to show 1234567.5 as 1.234.567,5, with dots for thousands and a
        // comma for decimals.
        pick(n.findViewById(R.id.rvFormat), 1);

        // start() runs the splash, and the screen it starts next holds the entry list read after
        // the choices above.
        RecyclerView list = open(shadowOf(start()).getNextStartedActivity()).findViewById(R.id.recycaler);
        pick(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.amount)).getText().toString().endsWith("1.234.567,5"));
        // Formatted with the default locale, as the list is expected to show it.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(now);
        assertTrue(((TextView) row.findViewById(R.id.date)).getText().toString().endsWith(date));
        // The time must end in a space, then a two-digit hour and minute.
        assertTrue(((TextView) row.findViewById(R.id.time)).getText().toString().matches(".* \\d\\d:\\d\\d"));
    }

    @Test
    public void multiBookModeMakesMainTheHome() throws Exception {
        // After btnSwitch, the splash is expected to lead to MainActivity instead of the
        // single-book home.
        settings().findViewById(R.id.btnSwitch).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenLanguageBecomesTheLocale() throws Exception {
        settings().findViewById(R.id.btnLanguage).performClick();
        Language_Activtiy l = (Language_Activtiy) open(new Intent(app, Language_Activtiy.class));
        pick(l.findViewById(R.id.recycaler), 0);
        l.findViewById(R.id.btnDone).performClick();
        String code = l.languageCodes.get(0);
        // Another default is set, so the check shows that the saved choice, not the current
        // default, sets the locale on the next start.
        Locale.setDefault(Locale.CHINA);
        Activity home = open(shadowOf(start()).getNextStartedActivity());
        assertEquals(code, Locale.getDefault().getLanguage());
        assertEquals(code, home.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void darkModeAndAfterCallSwitches() throws Exception {
        Setting_Activity s = settings();
        s.findViewById(R.id.btnDarkMode).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        s = settings();
        s.findViewById(R.id.btnAfterCall).performClick();
        assertEquals(CallPermissionActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // With the phone permissions granted and overlay drawing allowed, the second tap turns the
        // switch on instead of starting the permission screen.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CALL_PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        s.findViewById(R.id.btnAfterCall).performClick();
        assertTrue(((androidx.appcompat.widget.SwitchCompat) s.findViewById(R.id.btnAfterCallSwitch)).isChecked());
    }

    @Test
    public void appLockBlocksThenAdmits() throws Exception {
        // The shadow decides whether the device reports that it can authenticate.
        ShadowBiometricManager device = Shadow.extract(app.getSystemService(BiometricManager.class));
        device.setCanAuthenticate(true);
        settings().findViewById(R.id.btnAppLock).performClick();
        idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertTrue(new Preference(app).getAppLock());
        Activity splash = start();
        // While locked, the splash starts nothing until the prompt succeeds.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertNotNull(shadowOf(splash).getNextStartedActivity());

        // With no biometrics, the splash shows a dialog instead, whose btnOpenSetting opens the
        // security settings.
        device.setCanAuthenticate(false);
        splash = start();
        android.app.Dialog lock = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNull(shadowOf(splash).getNextStartedActivity());
        lock.findViewById(R.id.btnOpenSetting).performClick();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }
}
