/*
 * Lets one Runnable serve both as a g4.b callback, where it is handed to g4.b along with the three
 * arguments, and as a task continuation.
 */
package app.callbacks;

import com.applovin.impl.g4;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunnableContinuation implements g4.b, Continuation {
    public final Runnable task;

    public RunnableContinuation(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void a(boolean flag, Object first, Object second) {
        g4.b(this.task, flag, first, second);
    }

    @Override
    public Object then(Task task) {
        this.task.run();
        // Ignores the earlier task's outcome, runs the runnable, then returns a task that has
        // already completed with a null result.
        return Tasks.forResult(null);
    }
}
