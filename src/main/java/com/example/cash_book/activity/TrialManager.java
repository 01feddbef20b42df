package com.example.cash_book.activity;

/**
 * The subscription button of the book screen: opens the plan (purchase) screen. It grants nothing;
 * the purchase screen and Play Billing decide.
 */
public class TrialManager {
    public final OnlyBook_Activity activity;

    public TrialManager(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new instance on every call; nothing is kept.
     */
    public static TrialManager getInstance(OnlyBook_Activity activity) {
        return new TrialManager(activity);
    }

    public void showPlanScreen() {
        // The click listener gets a null view, so it must not use the clicked view.
        new OnlyBook_Activity$2(activity).onClick(null);
    }
}
