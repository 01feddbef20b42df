/*
 * Each constructor fixes the type and stores its arguments in shared fields, three of them typed
 * Object so both argument sets fit. For type 0, extra, parameters and config hold a String, a
 * MaxAdapterParametersImpl and a q2_2. For type 1 they hold a t2_2, a ViewGroup and a Lifecycle.
 * run casts them back and calls MediationServiceImpl.a or h.
 */
package app.tasks;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a_2;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.t2_2;

/** Runs one of two mediation service calls (type 0 or 1) with the stored arguments. */
public final class MediationTask implements Runnable {

    /**
     * Set only by the two constructors, so it is always 0 or 1.
     */
    public final int taskType;

    public MediationTask(
            MediationServiceImpl mediationServiceImpl, g_2 adapter, String extra, MaxAdapterParametersImpl maxAdapterParametersImpl,
            q2_2 config, Activity activity, a_2.a_3 callback) {
        this.taskType = 0;
        this.mediationService = mediationServiceImpl;
        this.adapter = adapter;
        this.extra = extra;
        this.parameters = maxAdapterParametersImpl;
        this.config = config;
        this.activity = activity;
        this.callback = callback;
    }

    public final MediationServiceImpl mediationService;
    public final g_2 adapter;

    /**
     * Shared by both types with different contents; only run's branch for the same type may cast
     * it.
     */
    public final Object extra;


    public final Object parameters;

    public final Object config;

    public final Activity activity;

    public MediationTask(
            MediationServiceImpl mediationServiceImpl, t2_2 extra, g_2 adapter, ViewGroup viewGroup,
            Lifecycle lifecycle, Activity activity, a_2.a_3 callback) {
        this.taskType = 1;
        this.mediationService = mediationServiceImpl;
        this.extra = extra;
        this.adapter = adapter;
        this.parameters = viewGroup;
        this.config = lifecycle;
        this.activity = activity;
        this.callback = callback;
    }

    public final a_2.a_3 callback;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                MediationServiceImpl mediationServiceImpl = this.mediationService;
                g_2 adapter = this.adapter;
                q2_2 config = (q2_2) this.config;
                // Type 0 passes the adapter before extra, while type 1 below passes extra before
                // the adapter, matching each call's parameter order.
                MediationServiceImpl.a(mediationServiceImpl, adapter, (String) this.extra, (MaxAdapterParametersImpl) this.parameters, config, this.activity, this.callback);
                return;
            // Only type 1 reaches this branch, since no constructor sets another value.
            default:
                Activity activity = this.activity;
                MediationServiceImpl mediationServiceImpl2 = this.mediationService;
                t2_2 extra = (t2_2) this.extra;
                ViewGroup viewGroup = (ViewGroup) this.parameters;
                Lifecycle lifecycle = (Lifecycle) this.config;
                MediationServiceImpl.h(mediationServiceImpl2, extra, this.adapter, viewGroup, lifecycle, activity, this.callback);
        }
    }
}
