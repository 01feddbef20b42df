/*
 * Defers a call on a c2 controller: action 0 runs c2.c and every other action runs c2.b, each with
 * the stored controller.
 */
package app.callbacks;

import com.applovin.impl.c2;

public final class ControllerRunnable implements Runnable {
    public final c2 controller;
    public final int action;
    public ControllerRunnable(c2 controller, int i) {
        this.action = i;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int i = this.action;
        c2 controller = this.controller;
        switch (i) {
            case 0:
                c2.c(controller);
                return;
            default:
                c2.b(controller);
                return;
        }
    }
}
