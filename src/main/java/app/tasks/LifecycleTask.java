/*
 * Passes the stored service, container, lifecycle and activity, in that order, to g_2.f when
 * taskType is 0 and to g_2.t for every other value.
 */
package app.tasks;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.g_2;

public final class LifecycleTask implements Runnable {

    public final int taskType;

    /**
     * Nothing is checked here; a null argument reaches the g_2 call unchanged when run executes.
     */
    public LifecycleTask(g_2 service, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int taskType) {
        this.taskType = taskType;
        this.service = service;
        this.container = viewGroup;
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    public final Lifecycle lifecycle;

    public final g_2 service;

    public final ViewGroup container;

    public final Activity activity;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                g_2.f(this.service, this.container, this.lifecycle, this.activity);
                return;
            // Negative values also land here.
            default:
                g_2.t(this.service, this.container, this.lifecycle, this.activity);
        }
    }
}
