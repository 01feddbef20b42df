/*
 * Listener that throws a NullPointerException when skipping is enabled, and otherwise does
 * nothing.
 */
package com.example.cash_book.activity;

import com.example.cash_book.other.NewGlobe;

class SkipChangeHandler implements NewGlobe.HideFiledInterFace {
    @Override
    public void onSkipChanged(boolean isSkipEnabled) {
        if (isSkipEnabled) {
            // Throwing null raises a NullPointerException.
            throw null;
        }

    }
}
