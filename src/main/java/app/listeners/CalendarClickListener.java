/*
 * A click listener whose onClick does nothing, so clicks that reach it have no effect.
 */
package app.listeners;

import android.view.View;


public final class CalendarClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
