/*
 * Queues work against a stored f3_2 adapter: code 0 calls its instance method h, and any other
 * code calls the static f3_2.d with the adapter.
 */
package app.callbacks;

import com.applovin.impl.f3_2;

public final class AdViewRunnable implements Runnable {
    public final f3_2 adapter;
    public final int action;
    public AdViewRunnable(f3_2 adapter, int i) {
        this.action = i;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        int i = this.action;
        f3_2 adapter = this.adapter;
        switch (i) {
            case 0:
                adapter.h();
                return;
            default:
                f3_2.d(adapter);
                return;
        }
    }
}
