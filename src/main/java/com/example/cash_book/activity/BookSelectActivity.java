/*
 * Lists the books of the currently selected business and lets the user pick one, storing its name
 * in Preference before moving on to OnlyBook_Activity. The back button, the add-business button
 * and a book tap all leave through showInterstitialThenProceed. That method may first show an
 * app-open interstitial, and it uses the canProceed field to hold back direct navigation while the
 * ad is pending. A small or medium native ad slot is chosen from MethodUtils. The slot is filled
 * at once, after a pending load reports through the shared MyApplication listener, or after a
 * preload.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CommonHelper;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.adapter.Only_Adapter;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.otherd.interfacep.AdStatus;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Preference;

import java.util.ArrayList;

public class BookSelectActivity extends BaseActivity {
    public ImageView backButton;
    public ArrayList<Book_Model> books = new ArrayList<>();
    public ArrayList<Business_Name_Model> businessList = new ArrayList<>();
    /**
     * Navigation gate, cleared while an interstitial is being shown so the direct navigation is
     * skipped, and set back to true in the ad callback.
     */
    public boolean canProceed = true;

    public RecyclerView bookRecyclerView;
    public LinearLayout noDataLayout;
    public DBHandler dbHandler;
    public TextView addBusinessButton;
    public FrameLayout smallNativeLayout, midNativeLayout;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_select);

        backButton = findViewById(R.id.btnBack);
        bookRecyclerView = findViewById(R.id.rvBook);
        noDataLayout = findViewById(R.id.llNoData);

        addBusinessButton = findViewById(R.id.btnAddNewBusiness);
        bookRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Both buttons lead on to the book screen rather than simply closing, through the same
        // interstitial gate as a book tap.
        backButton.setOnClickListener(view -> showInterstitialThenProceed(this));
        addBusinessButton.setOnClickListener(view -> showInterstitialThenProceed(this));
        dbHandler = new DBHandler(this);

        smallNativeLayout = findViewById(R.id.flNativeSmall);
        midNativeLayout = findViewById(R.id.flNativeMid);

        // Value 1 shows the small native frame and value 2 the medium one; anything else hides
        // both and loads no ad.
        if (MethodUtils.getInstance().getBookSelectActivityValue() == 1) {
            midNativeLayout.setVisibility(View.GONE);
            smallNativeLayout.setVisibility(View.VISIBLE);
            loadNativeAdsForLanguage();
        } else if (MethodUtils.getInstance().getBookSelectActivityValue() == 2) {
            smallNativeLayout.setVisibility(View.GONE);
            midNativeLayout.setVisibility(View.VISIBLE);
            loadNativeAdsForLanguage();
        } else {
            midNativeLayout.setVisibility(View.GONE);
            smallNativeLayout.setVisibility(View.GONE);
        }

        businessList.clear();
        businessList = dbHandler.getBusinessNames();
        Preference preference = new Preference(this);
        String selectedBusiness = preference.getCurrentBusinessName();

        // The empty state appears when no business exists or when the selected business has no
        // books, so the adapter is created only when there is at least one book.
        if (businessList == null || businessList.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
            bookRecyclerView.setVisibility(View.GONE);
        } else {
            books = dbHandler.getBooksByBusiness(selectedBusiness);
            if (books.isEmpty()) {
                noDataLayout.setVisibility(View.VISIBLE);
                bookRecyclerView.setVisibility(View.GONE);
            } else {
                noDataLayout.setVisibility(View.GONE);
                bookRecyclerView.setVisibility(View.VISIBLE);
                Only_Adapter onlyAdapter = new Only_Adapter(this, books);
                bookRecyclerView.setAdapter(onlyAdapter);
                onlyAdapter.listener = new Only_Adapter.Onclicklitsnerbook() {
                    @Override
                    public void onBookClick(Book_Model book, int position) {
                        Preference preference = new Preference(BookSelectActivity.this);
                        // Persists the chosen book's name before navigating away.
                        preference.setBookName(book.getBookname());
                        showInterstitialThenProceed(BookSelectActivity.this);
                    }
                };
            }
        }
    }

    /**
     * Picks one of four paths. While MyApplication.isAdShowing is set, it waits for the pending
     * load through the listener. If an exit native ad is already available, it shows it at once.
     * With a network connection, it starts a preload into the container and waits on the listener.
     * Offline, it hides both containers.
     */
    public final void loadNativeAdsForLanguage() {
        Log.d("#LNG","==MyApplication.gNativeIsLoadingExit="+MyApplication.isAdShowing);

        if (MyApplication.isAdShowing) {
            Log.d("#LNG","=gNativeIsLoadingExit=reunin...");

            // MyApplication holds one listener at a time, so this assignment replaces any earlier
            // one. The callback clears it first so it fires only once for this screen, and it
            // checks isDestroyed so no ad is attached to a finished activity.
            MyApplication.getInstance().adLoadedListener = new MyApplication.AdLoadedListener() {
                @Override
                public void onAdLoaded(boolean isAdLoaded) {
                    MyApplication.getInstance().adLoadedListener = null;
                    Log.d("#LNG","=gNativeIsLoadingExit=onAdLoaded");
                    if (!isDestroyed()) {
                        // Any value other than 1 falls through to the medium ad; from onCreate
                        // this happens only with value 2.
                        if (MethodUtils.getInstance().getBookSelectActivityValue() == 1)
                            loadSmallNativeAd(smallNativeLayout);
                        else loadMediumNativeAd(midNativeLayout);
                    }
                }

            };
        } else if (MixAllLoad.getInstance().isNativeExitAdAvailable())  {
            Log.d("#LNG","==MyApplication.checkanyAvilavel=trur");
            if (MethodUtils.getInstance().getBookSelectActivityValue() == 1)
                loadSmallNativeAd(smallNativeLayout);
            else loadMediumNativeAd(midNativeLayout);
        }
        else if(MyApplication.isNetworkAvailable(this)){
            Log.d("#LNG","==preLoadMidNativeForLang");
            if (MethodUtils.getInstance().getBookSelectActivityValue() == 1)
                MixAllLoad.getInstance().preloadSmallNativeForCurrency(this,smallNativeLayout);
            else MixAllLoad.getInstance().preloadMidNativeForCurrency(this,midNativeLayout);

            MyApplication.getInstance().adLoadedListener = new MyApplication.AdLoadedListener() {
                @Override
                public void onAdLoaded(boolean isAdLoaded) {
                    Log.d("#LNG","==onAdLoaded");
                    MyApplication.getInstance().adLoadedListener = null;
                    if (isDestroyed()) return;
                    if (MethodUtils.getInstance().getBookSelectActivityValue() == 1)
                        loadSmallNativeAd(smallNativeLayout);
                    else loadMediumNativeAd(midNativeLayout);

                }
            };
        }
        else {
            smallNativeLayout.setVisibility(View.GONE);
            midNativeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Both loaders call showNativeExitBanner with the given container; the small loader uses the
     * small native type from the remote config, the medium loader the medium type, and the status
     * callbacks do nothing.
     */
    public final void loadSmallNativeAd(FrameLayout nativeAdContainer) {
        MixAllLoad.getInstance().showNativeExitBanner(this, nativeAdContainer, MyApplication.getInstance().getAdData().getSmallNativeAdType(),103, new BannrStatus() {
            @Override
            public void onBannerStatusChanged(boolean showing) {
            }

        });
    }

    public final void loadMediumNativeAd(FrameLayout nativeAdContainer) {
        MixAllLoad.getInstance().showNativeExitBanner(this, nativeAdContainer, MyApplication.getInstance().getAdData().getMediumNativeAdType(),102, new BannrStatus() {
            @Override
            public void onBannerStatusChanged(boolean showing) {
            }

        });
    }
    /**
     * Passes askLock as true and finishes this activity, so leaving the book screen does not come
     * back here.
     */
    public final void openOnlyBookScreen() {
        Intent intent = new Intent(this, OnlyBook_Activity.class);
        intent.putExtra("askLock", true);
        startActivity(intent);
        finish();
    }

    // Shows the app-open interstitial first when enabled, otherwise opens the book screen directly.
    public static void showInterstitialThenProceed(BookSelectActivity act) {
        // When this screen's interstitial flag is off, the final else navigates straight away.
        if (MyApplication.getInstance().getAdData().getBookSelectActivityInterShow()) {


        // The app-open interstitial is tried only when ad data exists, CommonHelper allows ads and
        // both app-open flags are on; otherwise canProceed is left unchanged and the check below
        // navigates directly.
        if(MyApplication.getInstance().getAdData() != null
                && CommonHelper.isAdAllowed()
                && MyApplication.getInstance().getAdData().getAppOpen1Show()
                && MyApplication.getInstance().getAdData().getAppOpenInterShow())
        {
            Log.d("#INT","BookSelAct==checkAoAInterShow=+"+true);

            Log.d("#INT","BookSelAct==MyApplication.splashInterShowCompleted="+MyApplication.isNetworkChecked);
            // Once isNetworkChecked is true, no interstitial is shown here and control falls
            // through to the canProceed check; the flag is set only after an ad has actually
            // shown, so a failed show leaves it false and a later visit tries again.
            if (MyApplication.isNetworkChecked) {
            } else {
                // Cleared before the show call so the direct navigation below is skipped; the
                // callback then opens the book screen whether or not the ad was shown.
                act.canProceed = false;

                MixAllLoad.getInstance().showAppOpenInterAd(act, MyApplication.getInstance().getAdData().getInterAdType(), new AdStatus() {
                    @Override
                    public void onAdStatusChanged(boolean adShowed) {
                        if (adShowed) {
                            MyApplication.isNetworkChecked = true;
                        }
                        act.canProceed = true;
                        act.openOnlyBookScreen();
                        Log.d("#INT","BookSelAct=app open InterAd onShowAdComplete in BookSelAct screen:");
                    }
                });
            }
        }
        if (act.canProceed) {
            Log.d("#INT","BookSelAct==proccedUpdateAndOtherDialog=+"+"direct");
            act.openOnlyBookScreen();
        }
        }else{
            act.openOnlyBookScreen();
        }

    }
}
