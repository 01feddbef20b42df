/*
 * Adapts a Runnable to a Callable that runs it and then returns the result given at construction,
 * the same object each time. Every kind behaves alike, and if run throws, no result is returned.
 */
package app.concurrent.task;

import java.util.concurrent.Callable;

public final class RunnableValueCallable implements Callable {

    public final Runnable runnable;
    public final Object result;
    public final int kind;

    public RunnableValueCallable(final Runnable runnable, final Object result, final int kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.result = result;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                runnable.run();
                return result;
            }
            default: {
                runnable.run();
                return result;
            }
        }
    }
}
