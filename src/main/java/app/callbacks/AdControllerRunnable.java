/*
 * Runnable that passes its stored d0_2 controller to one of two static routines, chosen by the
 * action code set at construction.
 */
package app.callbacks;

import com.applovin.impl.d0_2;

public final class AdControllerRunnable implements Runnable {

    public final d0_2 controller;
    public final int action;
    public AdControllerRunnable(d0_2 controller, int i) {
        this.action = i;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int i = this.action;
        d0_2 controller = this.controller;
        switch (i) {
            case 0:
                d0_2.j(controller);
                break;
            // Every code except 0 takes this branch.
            default:
                d0_2.i(controller);
                break;
        }
    }
}
