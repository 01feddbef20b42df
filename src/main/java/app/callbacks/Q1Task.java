/*
 * Runnable that calls one of q1_2's static methods A, z or B on the target, chosen by kind 0, 1 or
 * any other value.
 */
package app.callbacks;

import com.applovin.impl.q1_2;

public final class Q1Task
    implements Runnable
{

    public Q1Task(q1_2 target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public final void run()
    {
        switch(kind)
        {
        case 0:
            q1_2.A(target);
            return;
        case 1:
            q1_2.z(target);
            return;
        default:
            q1_2.B(target);
        }
    }

    public final int kind;
    public final q1_2 target;
}
