/*
 * Settings screen where the user picks one of two amount-field calculator modes, stored as a
 * single boolean in Preference. The two checkboxes act as an exclusive pair: each click writes the
 * boolean and logs an analytics event, then refreshCalculatorCheckboxes re-reads the stored value
 * so exactly one box ends up checked. Each surrounding row forwards taps to its checkbox. After
 * layout, one ad slot is chosen from the remote ad configuration, and the banner is released in
 * onDestroy.
 */
package com.example.cash_book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;

public class AmountFieldSettingsActivity extends BaseActivity {

    public static final int zero = 0;
    public ScrollView scrollView;
    public ImageView backButton;
    public CheckBox calCheckBox, calNumberCheckBox;
    public ConstraintLayout calNumberLayout, calLayout;


    @Override
    public final void onDestroy() {
        // Releases any banner GBanner holds for this activity before the superclass tears the
        // activity down.
        GBanner.getInstance().destroyBanner(this);
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_field_setting);

        scrollView = findViewById(R.id.scrollView);
        backButton = findViewById(R.id.btnBack);
        calCheckBox = findViewById(R.id.checkboxCal);
        calNumberCheckBox = findViewById(R.id.checkboxCalNumber);

        calNumberLayout = findViewById(R.id.btnCalNumber);
        calLayout = findViewById(R.id.btnCal);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        calLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row acts like a tap on the checkbox itself, so the
                // checkbox listener below runs.
                calCheckBox.performClick();
            }
        });
        calNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calNumberCheckBox.performClick();
            }
        });

        calCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Always writes true rather than toggling, so tapping a box that is already
                // checked keeps it checked: the refresh re-reads true and checks it again, and the
                // pair never ends with both boxes unchecked.
                new Preference(AmountFieldSettingsActivity.this).setShowAmountFieldCal(true);
                GlobalHer.logAnalyticsEvent(AmountFieldSettingsActivity.this, "amount_field_custom_calculator", "amount_field_custom_calculator");
                refreshCalculatorCheckboxes();

            }
        });
        calNumberCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern with false; the refresh after the write is the one that settles
                // both boxes to the stored value.
                refreshCalculatorCheckboxes();
                GlobalHer.logAnalyticsEvent(AmountFieldSettingsActivity.this, "amount_field_default_calculator", "amount_field_default_calculator");
                new Preference(AmountFieldSettingsActivity.this).setShowAmountFieldCal(false);
                refreshCalculatorCheckboxes();
            }
        });

        // Posting to the scroll view runs the ad setup on a later pass of the UI thread, after
        // onCreate has returned, so choosing and loading the ad does not delay the first layout.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout smallAdFrame = findViewById(R.id.flNativeSmall);
                RelativeLayout midBannerLayout = findViewById(R.id.rv4);

                int adType;
                // Any failure while reading the remote setting, such as missing ad data, falls
                // back to 0, which reaches the OFF branch and hides both slots.
                try {
                    adType = MyApplication.getInstance().getAdData().getAmountFieldSettingsActivity();
                } catch (Exception e) {
                    adType = 0;
                }

                // ================= BANNER =================
                if (adType == 1) {
                    // Value 1 selects the banner: the native frame is hidden and the
                    // RelativeLayout receives a banner of the configured type.
                    smallAdFrame.setVisibility(View.GONE);
                    midBannerLayout.setVisibility(View.VISIBLE);

                    MixAllLoad.getInstance().showBanner(
                            AmountFieldSettingsActivity.this,
                            midBannerLayout,
                            MyApplication.getInstance().getAdData().getBannerAdType()
                            , new BannrStatus() {
                                @Override
                                public void onBannerStatusChanged(boolean showing) {
                                }
                            });
                }

                else {
                    int adType1;
                    try {
                        adType1 = MyApplication.getInstance().getAdData().getAmountFieldSettingsActivity();
                    } catch (Exception e) {
                        adType1 = 0;
                    }

                    // ================= NATIVE SMALL =================
                    if (adType1 == 2) {
                        smallAdFrame.setVisibility(View.VISIBLE);
                        midBannerLayout.setVisibility(View.GONE);

                        MixAllLoad.getInstance().showNativeBanner(
                                AmountFieldSettingsActivity.this,
                                smallAdFrame,
                                MyApplication.getInstance().getAdData().getSmallNativeAdType(),
                                103
                                , new BannrStatus() {
                                    @Override
                                    public void onBannerStatusChanged(boolean showing) {
                                    }
                                });
                    }

                    // ================= OFF =================
                    else {
                        midBannerLayout.setVisibility(View.GONE);
                        smallAdFrame.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Initial sync, so the boxes show the saved choice as soon as the screen opens.
        refreshCalculatorCheckboxes();
    }

    /**
     * Rebuilds the checkbox state from storage instead of keeping the widget state, because
     * performClick has already flipped the tapped box; true checks only calCheckBox and false
     * checks only calNumberCheckBox.
     */
    public final void refreshCalculatorCheckboxes() {
        Preference preference = new Preference(this);
        boolean checked = preference.getShowAmountFieldCal();

        if (checked) {
            calNumberCheckBox.setChecked(false);
            calCheckBox.setChecked(true);
        } else {
            calCheckBox.setChecked(false);
            calNumberCheckBox.setChecked(true);
        }
    }
}
