/*
 * Routes a dialog dismissal to one of three static handlers picked by kind, passing the stored
 * target and the dismissed dialog. Kind 0 goes to com.applovin.impl.j, kind 1 goes to the adview
 * handler, and any other value goes to NativeAdPresenter.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                com.applovin.impl.j.a((com.applovin.impl.j) this.target, dialogInterface);
                break;
            case 1:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target, dialogInterface);
                break;
            default:
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                break;
        }
    }
}
