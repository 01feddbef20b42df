/*
 * Forwards the stored service, response parameters and activity to one static g_2 call chosen by
 * taskType: 0 calls o, 1 calls m, 2 calls b.
 */
package app.tasks;

import android.app.Activity;

import com.applovin.impl.mediation.g_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class ResponseTask implements Runnable {

    public final int taskType;


    /**
     * The type is supplied by the caller and not range-checked; it is read only when run executes.
     */
    public ResponseTask(g_2 service, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int taskType) {
        this.taskType = taskType;
        this.service = service;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    public final g_2 service;
    public final MaxAdapterResponseParameters parameters;

    public final Activity activity;



    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                g_2.o(this.service, this.parameters, this.activity);
                return;
            case 1:
                g_2.m(this.service, this.parameters, this.activity);
                return;
            case 2:
                g_2.b(this.service, this.parameters, this.activity);
                return;
            // Every other value, including negatives and anything above 2, calls l.
            default:
                g_2.l(this.service, this.parameters, this.activity);
        }
    }
}
