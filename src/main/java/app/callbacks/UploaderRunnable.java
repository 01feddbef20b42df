/*
 * Holds one of two deferred jobs, and the constructor used decides which. The sensor form passes a
 * controller, listener, sensor and int to b0.b. The uploader form makes one upload attempt for a
 * transport context. It first runs a callback over the event store inside the synchronization
 * guard, then uploads if a network is connected and otherwise schedules the next attempt. The
 * completion runnable runs at the end in every case.
 */
package app.callbacks;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.work2.ScheduleNextUpload;

import com.applovin.impl.b0;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploaderRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In the sensor form this holds the int passed to b0.b; in the uploader form it holds the
     * attempt number.
     */
    public final int retryCount;
    public final int action;



    public UploaderRunnable(b0 controller, SensorEventListener sensorEventListener, Sensor sensor, int i) {
        this.action = 0;
        this.first = controller;
        this.second = sensorEventListener;
        this.third = sensor;
        this.retryCount = i;
    }

    public UploaderRunnable(Uploader uploader, TransportContext transportContext, int i, Runnable runnable) {
        this.action = 1;
        this.first = uploader;
        this.second = transportContext;
        this.retryCount = i;
        this.third = runnable;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;

        switch (i) {
            case 0:
                b0.b((b0) first, (SensorEventListener) second, (Sensor) third, this.retryCount);
                return;
            default:
                TransportContext transportContext = (TransportContext) second;
                int i2 = this.retryCount;
                Runnable runnable = (Runnable) this.third;

                Uploader uploader = (Uploader) this.first;
                SynchronizationGuard synchronizationGuard = uploader.f;
                try {
                    EventStore eventStore = uploader.c;
                    // Throws NullPointerException if the uploader has no event store, before the
                    // guard is entered.
                    Objects.requireNonNull(eventStore);
                    synchronizationGuard.runCriticalSection(new MultiCallback(eventStore, 7));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    // If there is no active network, or it is not connected, ScheduleNextUpload
                    // runs under the guard with the same attempt number instead of an upload.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        synchronizationGuard.runCriticalSection(new ScheduleNextUpload(uploader, transportContext, i2));
                        return;
                    } else {
                        uploader.a(transportContext, i2);
                        return;
                    }
                } catch (SynchronizationException exception) {
                    // If the guard cannot be acquired, the upload is rescheduled with the attempt
                    // number raised by one; attempt 2 becomes 3.
                    uploader.d.schedule(transportContext, i2 + 1);
                    return;
                } finally {
                    // The finally block runs the completion runnable on every exit, including both
                    // early returns and the rescheduling branch.
                    runnable.run();
                }
        }
    }
}
