/*
 * A settings screen where the user chooses whether the entry form shows the category, remark and
 * payment-mode fields. Each choice is stored as a boolean in Preference. Each checkbox listener
 * flips the stored flag and then calls refreshCheckBoxes to redraw every box from storage, so the
 * saved preferences decide what the checkboxes show. After layout, one ad setting picks a banner,
 * a small native ad or no native slot, and the banner is destroyed when the activity ends.
 */
package com.example.cash_book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;

public class EntryFieldSettingsActivity extends BaseActivity {
    public static final int ZERO = 0;
    public ImageView backButton;
    public CheckBox checkboxCategory;
    public CheckBox checkboxRemark;
    public CheckBox checkboxPayment;
    public ConstraintLayout btnCat;
    public ConstraintLayout btnRemark;
    public ConstraintLayout btnMode;
    public ScrollView scrollView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_entry_field_setting);
        // setContentView must run before these lookups, otherwise findViewById returns null and
        // the listener setup below would throw.
        this.backButton = (ImageView) findViewById(R.id.btnBack);
        this.scrollView = (ScrollView) findViewById(R.id.scrollView);
        this.checkboxCategory = (CheckBox) findViewById(R.id.checkboxCategory);
        this.checkboxRemark = (CheckBox) findViewById(R.id.checkboxRemark);
        this.checkboxPayment = (CheckBox) findViewById(R.id.checkboxPayment);
        this.btnCat = (ConstraintLayout) findViewById(R.id.btnCat);
        this.btnRemark = (ConstraintLayout) findViewById(R.id.btnRemark);
        this.btnMode = (ConstraintLayout) findViewById(R.id.btnMode);
        this.backButton.setOnClickListener(view -> {
            EntryFieldSettingsActivity.this.onBackPressed();
        });
        // Each row forwards its tap to its checkbox through performClick, so a tap anywhere on the
        // row runs the same toggle listener as a tap on the box itself.
        this.btnCat.setOnClickListener(view2 -> {
            EntryFieldSettingsActivity.this.checkboxCategory.performClick();
        });
        this.btnRemark.setOnClickListener(view3 -> {
            EntryFieldSettingsActivity.this.checkboxRemark.performClick();
        });
        this.btnMode.setOnClickListener(view4 -> {
            EntryFieldSettingsActivity.this.checkboxPayment.performClick();
        });
        // The listener flips the stored flag instead of reading the box: performClick has already
        // changed the box's checked state, and the closing refreshCheckBoxes resets it from the
        // preference so box and storage agree. Example: stored true leads to the event
        // Cat_field_hide being logged, the flag set to false and the box unchecked.
        this.checkboxCategory.setOnClickListener(view5 -> {
            refreshCheckBoxes();
            if (new Preference(EntryFieldSettingsActivity.this).getShowCategoryField()) {
                GlobalHer.logAnalyticsEvent(EntryFieldSettingsActivity.this, "Cat_field_hide", "Cat_field_hide");
                new Preference(EntryFieldSettingsActivity.this).setShowCategoryField(false);
            } else {
                new Preference(EntryFieldSettingsActivity.this).setShowCategoryField(true);
                GlobalHer.logAnalyticsEvent(EntryFieldSettingsActivity.this, "Cat_field_show", "Cat_field_show");
            }
            refreshCheckBoxes();
        });
        // Same stored-flag flip for the remark field, logging a show or hide analytics event on
        // each change.
        this.checkboxRemark.setOnClickListener(view6 -> {
            if (new Preference(EntryFieldSettingsActivity.this).getShowRemarkField()) {
                GlobalHer.logAnalyticsEvent(EntryFieldSettingsActivity.this, "Remark_field_hide", "Remark_field_hide");
                new Preference(EntryFieldSettingsActivity.this).setShowRemarkField(false);
            } else {
                new Preference(EntryFieldSettingsActivity.this).setShowRemarkField(true);
                GlobalHer.logAnalyticsEvent(EntryFieldSettingsActivity.this, "Remark_field_show", "Remark_field_show");
            }
            refreshCheckBoxes();
        });
        // The payment-mode flag is flipped in the same way, but no analytics event is logged.
        this.checkboxPayment.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (new Preference(EntryFieldSettingsActivity.this).getShowPaymentField()) {
                    new Preference(EntryFieldSettingsActivity.this).setShowPaymentField(false);
                } else {
                    new Preference(EntryFieldSettingsActivity.this).setShowPaymentField(true);
                }
                refreshCheckBoxes();
            }
        });
        // Posting to the scroll view queues the ad setup on the UI thread, so it runs after
        // onCreate has returned and the layout is attached.
        scrollView.post(new Runnable() {
            @Override
            public final void run() {
                int zero = ZERO;
                AppCompatActivity activity = EntryFieldSettingsActivity.this;
                FrameLayout smallNativeLayout = (FrameLayout) activity.findViewById(R.id.flNativeSmall);
                RelativeLayout bannerLayout = (RelativeLayout) activity.findViewById(R.id.rv4);
                // Ad placement setting: 1 shows a banner, 2 a small native ad, anything else hides the ad
                int adType = 0;
                // If reading the ad configuration throws, adType stays 0, and the code falls
                // through to hiding the native frame.
                try {
                    adType = MyApplication.getInstance().getAdData().getEntryFieldSettingsActivity();
                } catch (Exception e) {
                }
                // For placement 1, the native frame is hidden, the banner container is shown, and
                // a banner of the configured type is loaded into it. The empty callback discards
                // the load status.
                if (adType == 1) {
                    smallNativeLayout.setVisibility(View.GONE);
                    bannerLayout.setVisibility(View.VISIBLE);
                    MixAllLoad load = MixAllLoad.getInstance();
                    int intValue = MyApplication.getInstance().getAdData().getBannerAdType();
                    BannrStatus status = new BannrStatus() {
                        @Override
                        public final void onBannerStatusChanged(boolean z) {
                        }
                    };
                    load.getClass();
                    MixAllLoad.showBanner(activity, bannerLayout, intValue, status);
                    return;
                }
                // The same setting is read a second time, and reaching this point means it was not
                // 1. Example: with a value of 2 the first check fails, this read returns 2, and
                // the native frame is shown while the banner container is hidden.
                int smallAdType = 0;
                try {
                    smallAdType = MyApplication.getInstance().getAdData().getEntryFieldSettingsActivity();
                } catch (Exception e) {
                }
                if (smallAdType == 2) {
                    smallNativeLayout.setVisibility(View.VISIBLE);
                    bannerLayout.setVisibility(View.GONE);
                    MixAllLoad load = MixAllLoad.getInstance();
                    int intValue = MyApplication.getInstance().getAdData().getSmallNativeAdType();
                    BannrStatus status = new BannrStatus() {
                        @Override
                        public final void onBannerStatusChanged(boolean z) {
                        }
                    };
                    load.getClass();
                    MixAllLoad.showNativeBanner(activity, smallNativeLayout, intValue, 103, status);
                    return;
                }
                // Any other value, including 0 from a failed read, hides only the native frame and
                // leaves the banner container's visibility as the layout set it.
                smallNativeLayout.setVisibility(View.GONE);
            }
        });
        // Sets the checkboxes from the stored preferences when the screen opens, before any tap.
        refreshCheckBoxes();
    }

    /**
     * Sets each box's checked state to its stored flag, creating a fresh Preference for every
     * read, so the boxes always mirror what is saved, including writes made moments earlier by the
     * toggle listeners.
     */
    public final void refreshCheckBoxes() {
        if (new Preference(this).getShowCategoryField()) {
            this.checkboxCategory.setChecked(true);
        } else {
            this.checkboxCategory.setChecked(false);
        }
        if (new Preference(this).getShowRemarkField()) {
            this.checkboxRemark.setChecked(true);
        } else {
            this.checkboxRemark.setChecked(false);
        }
        if (new Preference(this).getShowPaymentField()) {
            this.checkboxPayment.setChecked(true);
        } else {
            this.checkboxPayment.setChecked(false);
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity, android.app.Activity
    public final void onDestroy() {
        // The banner tied to this activity is torn down before the superclass destroy step runs.
        GBanner.getInstance().destroyBanner(this);
        super.onDestroy();
    }
}
