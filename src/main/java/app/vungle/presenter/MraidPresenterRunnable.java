/*
 * Runs one static MRAIDPresenter method on the held presenter, chosen by kind: e for 0, c for 1, d
 * for 2, and a for any other kind. Arrow cases do not fall through, so each run calls exactly one.
 */
package app.vungle.presenter;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterRunnable implements Runnable {

    public final MRAIDPresenter presenter;
    public final int kind;

    public MraidPresenterRunnable(final MRAIDPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                MRAIDPresenter.e(presenter);
            }
            case 1 -> {
                MRAIDPresenter.c(presenter);
            }
            case 2 -> {
                    MRAIDPresenter.d(presenter);
            }
            default -> {
                MRAIDPresenter.a(presenter);
            }
        }
    }
}
