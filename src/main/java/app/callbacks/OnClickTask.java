/*
 * Click listener that forwards the clicked view and its owner to p.b for kind 0 or to p.a for any
 * other kind.
 */
package app.callbacks;

import android.view.View;

public final class OnClickTask
    implements android.view.View.OnClickListener
{

    public OnClickTask(com.applovin.impl.p owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onClick(View view)
    {
        switch(kind)
        {
        case 0:
            com.applovin.impl.p.b(owner, view);
            return;

        default:
            com.applovin.impl.p.a(owner, view);
            break;
        }
    }

    public final int kind;
    public final com.applovin.impl.p owner;
}
