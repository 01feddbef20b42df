/*
 * Shows saved reports in two swipeable tabs, PDF first and Excel second, above an optional ad
 * slot. onCreate reads an ad mode from the app's ad data and uses it to pick a banner, a small
 * native ad or no ad. It then binds a two-page adapter to the pager and links the pager to the tab
 * strip through TabLayoutMediator, which builds a custom view for each tab. A tab listener
 * recolours the tab text as the selection moves. onDestroy asks GBanner to destroy this activity's
 * banner before the usual teardown.
 */
package com.example.cash_book.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.common.CommonHelper;

import com.example.cash_book.Fragment.ExcelFragment;
import com.example.cash_book.Fragment.PdfFragment;
import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class SavedReportActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_report_acivity);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        ImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> onBackPressed());

        FrameLayout adContainer = findViewById(R.id.flNativeSmall);
        RelativeLayout rv = findViewById(R.id.rv4);
        // Starts at 0 so that if reading the ad data throws, the exception is swallowed and the
        // value falls through to the branch that hides both ad containers.
        int savedReportActivity =0;
        try{
            savedReportActivity =  MyApplication.getInstance().getAdData().getSavedReportActivity();
        }catch (Exception e){

        }
        // Mode 1 shows the banner in rv and hides the native container. Mode 2 shows the native ad
        // in adContainer and hides rv. Any other value, such as 0 after a failed read, hides both.
        if (savedReportActivity==1){



            // applyVisibility sets both visibilities before the ad is requested. Its return value
            // is chained to start the load. The callback is empty, so rv stays visible even if the
            // banner fails to load.
            CommonHelper.applyVisibility(rv, View.VISIBLE, adContainer, View.GONE).
                    showBanner(SavedReportActivity.this,rv
                            , MyApplication.getInstance().getAdData().getBannerAdType(), new BannrStatus() {
                                @Override
                                public void onBannerStatusChanged(boolean isLoaded) {

                                }
                            });


        }else {
            // Reads the mode again for the native-ad check, with the same fallback to 0 if the
            // read throws.
            savedReportActivity =0;
            try{
                savedReportActivity =  MyApplication.getInstance().getAdData().getSavedReportActivity();
            }catch (Exception e){

            }
            if (savedReportActivity==2){
                CommonHelper.applyVisibility(rv,View.GONE,adContainer,View.VISIBLE)
                        .showNativeBanner(this, adContainer,
                                MyApplication.getInstance().getAdData().getSmallNativeAdType(), 103, new BannrStatus() {
                                    @Override
                                    public void onBannerStatusChanged(boolean isLoaded) {

                                    }
                                });

            }else{
                // Neither ad mode matched, so both slots are collapsed and take no space.
                rv.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

        }


        // The adapter is tied to this activity, so the pages follow its lifecycle.
        ViewPagerAdapter adapter=new ViewPagerAdapter(SavedReportActivity.this);
        viewPager.setAdapter(adapter);
        // The mediator calls this lambda once per pager position when attach() runs. Position 0
        // gets theme_color because the pager opens on page 0, so the selected tab starts
        // highlighted. Position 1 gets the plain text_color.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> {

                    LayoutInflater inflater = LayoutInflater.from(SavedReportActivity.this);
                    View tabView = inflater.inflate(R.layout.custom_tab, null);
                    TextView tabText = tabView.findViewById(R.id.tabText);
                    switch (position) {
                        case 0:
                            tabText.setText(getResources().getString(R.string.pdf));


                            tabText.setTextColor(ContextCompat.getColor(SavedReportActivity.this, R.color.theme_color));
                            break;
                        case 1:
                            tabText.setText(getResources().getString(R.string.excel));
                            tabText.setTextColor(ContextCompat.getColor(SavedReportActivity.this, R.color.text_color));
                            break;
                    }
                    // Set the custom tab view to the tab
                    tab.setCustomView(tabView);
                }
        ).attach();

        // Keeps the colours in step after the initial setup. The selected tab turns theme_color,
        // and the tab losing selection turns text_color and has its background cleared. Each
        // branch checks for a custom view before using it, since the listener only recolours tabs
        // that have one.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("#TAB", "-onTabSelected--");
                if (tab.getCustomView() != null) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tabText);
                    tabText.setTextColor(ContextCompat.getColor(SavedReportActivity.this, R.color.theme_color));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("#TAB", "-onTabUnselected--");
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setBackground(null);
                    TextView tabText = tab.getCustomView().findViewById(R.id.tabText);
                    tabText.setTextColor(ContextCompat.getColor(SavedReportActivity.this, R.color.text_color));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

    }

    /**
     * Supplies the pages for the pager. Position 0 is PdfFragment and position 1 is ExcelFragment.
     * The default case also returns PdfFragment, although getItemCount of 2 keeps the pager from
     * asking for any other position.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull BaseActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {


            switch (position) {
                case 0:
                    return new PdfFragment();
                case 1:
                    return new ExcelFragment();
                default:
                    return new PdfFragment();
            }

        }

        @Override
        public final int getItemCount() {
            // Must match the two positions handled in createFragment and labelled in the mediator
            // lambda.
            return 2;
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy(), while the activity can still be passed
        // to GBanner.
        GBanner.getInstance().destroyBanner(SavedReportActivity.this);
        super.onDestroy();
    }
}
