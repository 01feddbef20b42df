/*
 * Defers one int-valued call on one of several target types, chosen by the action code. The target
 * is cast to the type for that code, so code and target must match. Codes 0 to 3 go to static
 * helpers, code 4 updates a side sheet, and any other code passes the int to a font callback.
 */
package app.callbacks;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.h2_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class PostRunnable implements Runnable {

    public final Object target;
    public final int value;
    public final int action;

    public PostRunnable(Object target, int value, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object target = this.target;
        int i2 = this.value;
        switch (i) {
            case 0:
                h2_2.e((h2_2) target, i2);

                break;

            case 1:
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) target, i2);
                break;

            case 2:
                com.applovin.impl.sdk.h.b((com.applovin.impl.sdk.h.a_2) target, i2);

                break;
            case 3:
                MaxAdPlacer.a((MaxAdPlacer) target, i2);
                break;
            case 4:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // The side sheet's view is read through p.get(); if that yields null, the update
                // is skipped and nothing happens.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.A(view, false, i2);
                    break;
                }
                break;
            // Codes 5 and above, and any negative code, treat the target as a font callback.
            default:
                ((ResourcesCompat.FontCallback) target).b(i2);

        }
    }
}
