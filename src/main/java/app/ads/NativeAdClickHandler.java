/*
 * Click listener that hands the clicked view and its stored native ad to one of two static
 * NativeAd methods. An actionId of 0 selects one, and every other id selects the other.
 */
package app.ads;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickHandler implements View.OnClickListener {
    public final int actionId;
    public final NativeAd ad;

    public NativeAdClickHandler(NativeAd ad, int id) {
        this.actionId = id;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                NativeAd.b(ad, view);
                break;
            default:
                NativeAd.a(ad, view);
                break;
        }
    }
}
