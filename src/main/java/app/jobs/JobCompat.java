/*
 * Static helpers for newer platform job APIs: an unchecked cast of an untyped object to
 * OutcomeReceiver, and marking a JobInfo.Builder as expedited.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.os.OutcomeReceiver;

public abstract class JobCompat {
    /**
     * @return {@code receiver} cast to {@code android.os.OutcomeReceiver}
     */
    public static<T, E extends Throwable> OutcomeReceiver<T, E> toOutcomeReceiver(Object receiver) {
        //noinspection unchecked
        return (OutcomeReceiver<T, E>) receiver;
    }

    /**
     * The builder is changed in place, and nothing is returned.
     */
    public static void requestExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
