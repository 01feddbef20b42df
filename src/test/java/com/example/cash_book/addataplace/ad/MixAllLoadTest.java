/*
 * Calls every ad placement on the settings screen under Robolectric, where no ad loads, and checks
 * the failure paths. The banner and native slots must show the ad_failed text, and each callback
 * must report false. The app-open ad must be unavailable and the activity must not be finishing.
 */
package com.example.cash_book.addataplace.ad;
import static org.junit.Assert.*;
import android.widget.*;
import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.Setting_Activity;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class MixAllLoadTest {
    @Test
    public void eachPlacementLoadsAndFailsWithoutBreakingTheScreen() {
        Setting_Activity a = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        List<Boolean> shown = new ArrayList<>();
        RelativeLayout banner = a.findViewById(R.id.rv4);
        FrameLayout nativePlace = a.findViewById(R.id.flNativeSmall);
        // Each callback appends its outcome to shown, in the order the callbacks fire.
        MixAllLoad.showBanner(a, banner, 1, shown::add);
        MixAllLoad.showNativeBanner(a, nativePlace, 1, 103, shown::add);
        MixAllLoad.loadAndShowInterstitial(a, 1, shown::add);
        // The reward callback's two flags are ORed into one entry.
        MixAllLoad.showRewardOrInterAd(a, 1, (ok, earned) -> shown.add(ok || earned));
        // Closes the latest dialog through its cancel button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        MyApplication.getInstance().appOpenAdManager.loadAd(a);
        MixAllLoad.showAppOpenAd(a);
        // Advances looper time 15 s in one-second steps so pending load callbacks and timers run.
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        String failed = a.getString(R.string.ad_failed);
        assertEquals(failed, ((TextView) banner.findViewById(R.id.tvS)).getText().toString());
        assertEquals(failed, ((TextView) nativePlace.findViewById(R.id.tvS)).getText().toString());
        // Four entries are expected, all false.
        assertEquals(Arrays.asList(false, false, false, false), shown);
        assertFalse(MyApplication.getInstance().appOpenAdManager.isAdAvailable());
        assertFalse(a.isFinishing());
    }
}
