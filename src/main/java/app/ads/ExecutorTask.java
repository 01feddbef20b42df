/*
 * Runnable that forwards its stored executor to one of four static SDK entry points, with actionId
 * choosing which one when the task runs.
 */
package app.ads;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTask implements Runnable {
    public final int actionId;
    public final VungleThreadPoolExecutor executor;

    public ExecutorTask(VungleThreadPoolExecutor executor, int actionId) {
        this.actionId = actionId;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Ids 0, 1 and 2 map to fixed calls; any other id, including negative ones, runs the
        // default branch.
        switch (actionId) {
            case 0:
                AnalyticsClient.a(executor);
                break;
            case 1:
                VungleThreadPoolExecutor.c(executor);
                break;
            case 2:
                VungleThreadPoolExecutor.b(executor);
                break;
            default:
                VungleThreadPoolExecutor.a(executor);
                break;
        }
    }
}
