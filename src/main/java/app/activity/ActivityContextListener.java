/*
 * Context-available listener that ignores the context argument and calls a static
 * ComponentActivity hook with the activity stored at construction.
 */
package app.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        ComponentActivity.a(this.activity);
    }
}
