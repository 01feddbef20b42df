/*
 * Groups small one-off tasks behind one Runnable selected by kind: clearing POI thread-local
 * state, resetting POI's user time zone and locale, or calling static entry points of other
 * libraries. Kinds 1 and 3 do the same work.
 */
package app.work2;

import android.util.Log;

import com.applovin.impl.z6;
import com.example.cash_book.addataplace.ad.SpalshActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.vungle.ads.AnalyticsClient;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.util.LocaleUtil;
import org.apache.poi.util.ThreadLocalUtil;

public final class InitRunnable implements Runnable {
    public final int kind;
    public InitRunnable(int kind) {
        this.kind = kind;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Class<?> receiverField = AlarmManagerSchedulerBroadcastReceiver.class;
                break;
            case 1:
                ThreadLocalUtil.clearAllThreadLocals();
                break;
            case 2:
                com.applovin.impl.d7.c();
                break;
            case 3:
                ThreadLocalUtil.clearAllThreadLocals();
                break;
            case 4:
                // The time zone is reset before the locale; both calls take no arguments.
                LocaleUtil.resetUserTimeZone(); LocaleUtil.resetUserLocale();
                break;
            case 5:
                AnalyticsClient.b();
                break;
            // Any kind outside 0 to 5 reaches this branch, which logs a debug message under the
            // #DB tag.
            default:
                int noAction = SpalshActivity.NO_ACTION;
                Log.d("#DB", "Data initialized successfully");
        }
    }
}
