/*
 * Activity that shows the overlay-permission layout and closes, with no transition animation, when
 * its root layout is tapped.
 */
package com.example.cash_book.activity;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import cashbooknew.digital.khata.cashbook.daily.solution.R;
import android.view.View;

public class PermissionOverlayActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_overlay);
        ConstraintLayout constraintLayout = findViewById(R.id.clMain);
        constraintLayout.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Static nested listener that holds the activity in an explicit field rather than through an
     * implicit outer-class reference.
     */
    static class CloseClickListener implements View.OnClickListener {
        public final PermissionOverlayActivity activity;

        public CloseClickListener(PermissionOverlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            this.activity.finish();
            // Passing 0, 0 right after finish turns off the exit animation, so the screen
            // disappears at once.
            this.activity.overridePendingTransition(0, 0);
        }
    }
}
