/*
 * Runs the launch flow twice on a 360×640 dp screen. StartApp.Screens.run returns the simple class
 * names of the screens it passes through. The first run goes through language, currency and
 * purchase before home, and the test then checks the saved language and currency choices. The
 * second run skips straight to home.
 */
package com.example.cash_book.addataplace.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.example.cash_book.StartApp;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.CurrencyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpalshActivityTest {
    /** On a small phone's screen: each first-run button that is pressed lies within the window. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void firstStartGoesThroughTheChoicesToHomeAndTheSecondGoesStraightHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // Expected screen order on a first start.
        assertEquals(Arrays.asList("SpalshActivity", "Language_Activtiy", "CurrencySymbolActivity",
                        "PurchaseActivity", "OnlyBook_Activity"),
                StartApp.Screens.run(StartApp.Screens.launcherIntent()));
        Preference preference = new Preference(app);
        // The stored language index is 1 with the code "hi".
        assertEquals(1, (int) preference.getLANCODE());
        assertEquals("hi", preference.getLANCODESTIRNG());
        // The second currency row was chosen: its country code is saved (the row's data as given).
        assertEquals(CurrencyUtil.getCountryCurrencyList().get(1).getCountryCode(),
                app.getSharedPreferences("MyPrefsCASH", 0).getString("KEY_CURRENCY_CODE", null));

        // With choices already saved, only the splash screen and home are visited.
        assertEquals(Arrays.asList("SpalshActivity", "OnlyBook_Activity"),
                StartApp.Screens.run(StartApp.Screens.launcherIntent()));
    }
}
