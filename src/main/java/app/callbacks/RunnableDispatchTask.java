/*
 * Runnable that passes a target and a wrapped action to p1.d, p1.f or p1.h, chosen by kind 0, 1 or
 * any other value.
 */
package app.callbacks;

import com.applovin.impl.p1;

public final class RunnableDispatchTask
    implements Runnable
{

    public RunnableDispatchTask(com.applovin.impl.adview.g_2 target, Runnable runnable, int kind)
    {
        this.kind = kind;
        this.target = target;
        action = runnable;
    }

    public final void run()
    {
        // The action is handed over, not run here, so whether it runs is decided by the p1 method
        // called.
        switch(kind)
        {
        case 0:
            p1.d(target, action);
            return;

        case 1:
            p1.f(target, action);
            return;

        default:
            p1.h(target, action);
            break;
        }
        return;
    }

    public final int kind;
    public final com.applovin.impl.adview.g_2 target;
    public final Runnable action;
}
