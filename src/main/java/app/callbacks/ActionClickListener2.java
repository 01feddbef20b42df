/*
 * Turns a dialog button click into a call to one of three static handlers, picked by the action
 * code fixed at construction. The stored target is cast to the type that handler needs, so each
 * code must be paired with a matching target.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.f3_2;
import com.applovin.impl.p0;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class ActionClickListener2 implements DialogInterface.OnClickListener {
    public final Object  target;
    public final int action;

    public ActionClickListener2(Object  target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        Object target = this.target;
        switch (i2) {
            case 0:
                f3_2.e((f3_2) target, dialogInterface, i);
                break;
            case 1:
                p0.e((Uri) target, dialogInterface, i);
                break;
            // Every code other than 0 and 1, including negative ones, takes this branch and casts
            // the target to NativeAdPresenter.
            default:
                NativeAdPresenter.a((NativeAdPresenter) target, dialogInterface, i);
                break;
        }
    }
}
