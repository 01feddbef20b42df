/*
 * Executor whose dispatch is fixed at construction. Code 0 posts to the UI thread through the SDK
 * helper, code 1 runs the task on the caller's thread, and any other code sends it to the disk IO
 * executor.
 */
package app.callbacks;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class RunnableExecutor implements Executor {
    public final int action;
    public RunnableExecutor(int i) {
        this.action = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.action) {
            case 0:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
            case 1:
                runnable.run();
                return;
            default:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
        }
    }
}
