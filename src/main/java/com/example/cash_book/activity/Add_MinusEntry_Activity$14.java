/*
 * Listener for NewGlobe's skip-change callback: it throws a NullPointerException when the flag is
 * true and does nothing when it is false.
 */
package com.example.cash_book.activity;

import com.example.cash_book.other.NewGlobe;

class Add_MinusEntry_Activity$14 implements NewGlobe.HideFiledInterFace {

    @Override // com.example.cash_book.other.NewGlobe.HideFiledInterFace
    public final void onSkipChanged(boolean z) {
        if (z) {
            throw null;
        }
    }
}
