/*
 * Runs startup work that needs a Context. Code 0 hands the context to c1.c. Code 1 starts a new
 * executor that runs a code-2 copy of this runnable. Code 2, or any other code, calls
 * ProfileInstaller with an executor that runs tasks in place.
 */
package app.callbacks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.applovin.impl.c1;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextRunnable implements Runnable {

    public final Context context;
    public final int action;
    public ContextRunnable(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                c1.c(this.context);
                break;
            case 1:
                // Core size 0, maximum 1 and an unbounded queue give a single worker thread,
                // created for this task and allowed to stop once idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextRunnable(this.context, 2));
                break;
            default:
                // RunnableExecutor with code 1 runs tasks on the calling thread, which here is the
                // worker thread started by code 1.
                RunnableExecutor runnableExecutor = new RunnableExecutor(1);
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                ProfileInstaller.b(this.context, runnableExecutor, diagnosticsCallback, false);
                break;
        }
    }
}
