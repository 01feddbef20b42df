/*
 * Click handler that opens the reminder-creation screen of the stored call fragment when its view
 * is tapped.
 */
package app.callscreen;

import android.view.View;

import com.example.cash_book.callingScreen.callPerFrg.FragmentCall3;

public final class CallFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentCall3 fragment;

    public CallFragmentClickListener(FragmentCall3 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and every other mode make the same call, so the mode value never changes the
        // outcome.
        switch (mode){
            case 0 :
                fragment.openCreateReminder();
                break;

            default :
                fragment.openCreateReminder();

                break;


        }
    }
}
