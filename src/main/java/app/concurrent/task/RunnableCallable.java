/*
 * Adapts a Runnable to a Callable: call runs it on the calling thread and returns null, and kind 0
 * and every other kind behave the same; an exception from run propagates.
 */
package app.concurrent.task;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {

    public final Runnable runnable;
    public final int kind;

    public RunnableCallable(final Runnable runnable, final int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                runnable.run();
                return null;
            }
            default: {
                runnable.run();
                return null;
            }
        }
    }
}
