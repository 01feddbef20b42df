/*
 * Click handler that hides the first layout and shows the second, switching which panel is visible
 * when the view is tapped.
 */
package app.layout;

import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.example.cash_book.callingScreen.recever.PhoneStateReceiver;

public final class LayoutSwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public LayoutSwitchClickListener(LinearLayout firstLayout, LinearLayout secondLayout, int mode) {
        this.mode = mode;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void onClick(View view) {
        View secondLayout = this.secondLayout;
        View firstLayout = this.firstLayout;
        // Both branches do the same thing, so mode has no effect; GONE rather than INVISIBLE makes
        // the first layout give up its space in the parent.
        switch (mode){
            case 0 :
                WindowManager manager = PhoneStateReceiver.windowManager;
                // Repeated clicks are harmless, because layouts already in the target state simply
                // stay there.
                firstLayout.setVisibility(View.GONE);
                secondLayout.setVisibility(View.VISIBLE);

                break;

            default :
                WindowManager manager1 = PhoneStateReceiver.windowManager;
                firstLayout.setVisibility(View.GONE);
                secondLayout.setVisibility(View.VISIBLE);
                break;


        }
    }
}
