/*
 * Runs one static g_2 call on the stored service and activity, chosen by taskType: 0 calls q, 1
 * calls s, and any other value, negative included, calls r.
 */
package app.tasks;

import android.app.Activity;

import com.applovin.impl.mediation.g_2;

public final class ActivityTask implements Runnable {

    public final int taskType;

    /**
     * The values are only stored here; nothing runs until run is called.
     */
    public ActivityTask(g_2 service, Activity activity, int taskType) {
        this.taskType = taskType;
        this.service = service;
        this.activity = activity;
    }

    public final Activity activity;

    public final g_2 service;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                g_2.q(this.service, this.activity);
                return;
            case 1:
                g_2.s(this.service, this.activity);
                return;
            default:
                g_2.r(this.service, this.activity);
        }
    }
}
