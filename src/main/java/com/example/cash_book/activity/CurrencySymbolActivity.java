/*
 * Lets the user choose a currency from a list, saves the chosen country code and symbol to the
 * "MyPrefsCASH" preferences, and fills one of three native ad containers. onCreate reads the
 * launch tag, preselects the row whose country code was saved before, and shows either Next or
 * Done depending on whether this is a first run. The adapter callback keeps selectedIndex current,
 * and saveCurrencyPreferences reads it when either button is pressed. nativeAdSlot must be set
 * before showNativeAds runs, because that method and the listeners it registers read the slot to
 * decide which container to fill.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.adapter.CurrencyAdapter;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.otherd.common.ActCall;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.model.CountryCurrency;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.CurrencyUtil;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.TagStore;

import java.util.ArrayList;

public class CurrencySymbolActivity extends BaseActivity {

    public ImageView backButton;
    /**
     * Row index used when no saved country code matches an entry, so the first entry of the list
     * is preselected.
     */
    public static final int DEFAULT_POSITION = 0;
    public RecyclerView currencyList;
    public CurrencyAdapter currencyAdapter;
    public TextView doneButton, nextButton;
    public FrameLayout smallNativeContainer, midNativeContainer, midMediaNativeContainer;
    /**
     * Raw list whose elements are cast to CountryCurrency on every read; onCreate replaces it with
     * the list from CurrencyUtil.
     */
    public ArrayList currencies = new ArrayList();
    /**
     * Stays settingTag unless the launch intent carries KEY_WHERE_TO_OPEN; only the splash value
     * leads onCreate into the preload-and-wait ad path.
     */
    public String whereToOpen = TagStore.settingTag;
    public int nativeAdSlot = 0; // current slot being used (1=small, 2=mid, otherwise mid media)


    /**
     * Starts at the preselected row and is then overwritten by the adapter callback;
     * saveCurrencyPreferences uses it as an index into currencies, so it has to stay within the
     * list size.
     */
    public int selectedIndex = 0;

    /**
     * Runs only after Next. Remote ad data chooses between the purchase screen, which is tagged as
     * opened from splash, and the book screen, which is asked to check the lock; both branches
     * finish this activity, so Back does not return here.
     */
    public final void openNextScreen() {
        if (MyApplication.getInstance().getAdData().getPurchaseActivityShowInStart()) {
            Intent intent = new Intent(CurrencySymbolActivity.this, PurchaseActivity.class).putExtra("KEY_WHERE_TO_OPEN", TagStore.splashTag);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(CurrencySymbolActivity.this, OnlyBook_Activity.class);
            intent.putExtra("askLock", true);

            startActivity(intent);
            finish();
        }
    }


    /**
     * The three loaders differ only in container, ad type and the integer passed through; the
     * status callback is empty, so a failed load leaves the container as it was.
     */
    public final void loadMediumNativeAd(FrameLayout nativeAdView) {
        MixAllLoad.getInstance().showNativeExitBanner(CurrencySymbolActivity.this, nativeAdView, MyApplication.getInstance().getAdData().getMediumNativeAdType(), 102, new BannrStatus() {
            @Override
            public void onBannerStatusChanged(boolean success) {
            }
        });
    }

    public final void loadSmallNativeAd(FrameLayout nativeAdView) {
        MixAllLoad.getInstance().showNativeExitBanner(CurrencySymbolActivity.this, nativeAdView, MyApplication.getInstance().getAdData().getSmallNativeAdType(), 103, new BannrStatus() {
            @Override
            public void onBannerStatusChanged(boolean success) {
            }
        });
    }

    public final void loadMediumMediaNativeAd(FrameLayout nativeAdView) {
        MixAllLoad.getInstance().showNativeExitBanner(CurrencySymbolActivity.this, nativeAdView, MyApplication.getInstance().getAdData().getMediumNativeAdType(), 104, new BannrStatus() {
            @Override
            public void onBannerStatusChanged(boolean success) {
            }
        });
    }

    /**
     * Has four outcomes: an ad is already showing, so loading waits for a listener; an exit native
     * ad is available, so it is placed at once; none is available but the network is up, so a
     * preload starts and a listener fills the slot later; the device is offline, so every
     * container is hidden.
     */
    public final void showNativeAds() {
        Log.d("#LNG#LNG", "==MyApplication.gNativeIsLoadingExit=" + MyApplication.isAdShowing);
        if (MyApplication.isAdShowing) {
            // The listener clears itself before anything else, so it fires only once; because the
            // application holds a single adLoadedListener, any later registration replaces this
            // one. It reads nativeAdSlot when it fires, not when it was registered.
            MyApplication.getInstance().adLoadedListener = isAdLoaded -> {
                MyApplication.getInstance().adLoadedListener = null;
                Log.d("#LNG#LNG", "=gNativeIsLoadingExit=onAdLoaded");
                if (!isDestroyed()) {
                    if (nativeAdSlot == 1) {
                        loadSmallNativeAd(smallNativeContainer);
                    } else if (nativeAdSlot == 2) {
                        loadMediumNativeAd(midNativeContainer);
                    } else {
                        loadMediumMediaNativeAd(midMediaNativeContainer);
                    }
                }
            };
            // Returning here means no preload starts while the earlier ad is still pending; the
            // listener above does the loading instead.
            return;
        }


        if (MixAllLoad.getInstance().isNativeExitAdAvailable()) {
            Log.d("#LNG#LNG", "==MyApplication.checkanyAvilavel=trur");
            if (nativeAdSlot == 1) {
                loadSmallNativeAd(smallNativeContainer);
            } else if (nativeAdSlot == 2) {
                loadMediumNativeAd(midNativeContainer);
            } else {
                loadMediumMediaNativeAd(midMediaNativeContainer);
            }
        } else {
            if (MyApplication.isNetworkAvailable(CurrencySymbolActivity.this)) {
                Log.d("#LNG#LNG", "==preLoadMidNativeForLang");
                if (nativeAdSlot == 1) {
                    MixAllLoad.getInstance().preloadSmallNativeForCurrency(CurrencySymbolActivity.this, smallNativeContainer);
                } else if (nativeAdSlot == 2) {
                    MixAllLoad.getInstance().preloadMidNativeForCurrency(CurrencySymbolActivity.this, midNativeContainer);
                } else {

                    // The media slot has no preload of its own, so the mid container is shown in
                    // its place and nativeAdSlot becomes 2 so the listener below fills it. For
                    // example, a splash launch with pendingCounter 0 starts at slot 0 and ends up
                    // showing the mid container.
                    midNativeContainer.setVisibility(View.VISIBLE);
                    midMediaNativeContainer.setVisibility(View.GONE);
                    nativeAdSlot = 2;
                    MixAllLoad.getInstance().preloadMidNativeForCurrency(this, midNativeContainer);
                }
                // As the listener set above, this one skips loading once the screen is destroyed.
                MyApplication.getInstance().adLoadedListener = isAdLoaded -> {
                    Log.d("#LNG#LNG", "==onAdLoaded");
                    MyApplication.getInstance().adLoadedListener = null;
                    if (isDestroyed()) return;
                    if (nativeAdSlot == 1) {
                        loadSmallNativeAd(smallNativeContainer);
                    } else if (nativeAdSlot == 2) {
                        loadMediumNativeAd(midNativeContainer);
                    } else {
                        loadMediumMediaNativeAd(midMediaNativeContainer);
                    }

                };
            } else {
                // Offline, all three containers are hidden so the screen shows no empty ad space.
                smallNativeContainer.setVisibility(View.GONE);
                midNativeContainer.setVisibility(View.GONE);
                midMediaNativeContainer.setVisibility(View.GONE);
            }
        }
    }


    public final void saveCurrencyPreferences() {
        try {
            // The code and symbol both come from the same entry. An index outside the list throws,
            // the catch below reports it, and nothing is saved.
            String networkCountryIso = ((CountryCurrency) currencies.get(selectedIndex)).getCountryCode();
            String currencySymbol = ((CountryCurrency) currencies.get(selectedIndex)).getCurrencySymbol(); // Get currency symbol

            Log.d("CountryCurrency", "store Network Country Code: " + networkCountryIso + ", Currency Symbol: " + currencySymbol);

            // Save country code to SharedPreferences
            SharedPreferences networkPrefs = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE);
            // apply() writes asynchronously; KEY_CURRENCY_CODE is the value onCreate reads back on
            // the next visit to preselect the row.
            SharedPreferences.Editor networkEditor = networkPrefs.edit();
            networkEditor.putString("KEY_CURRENCY_CODE", networkCountryIso);
            networkEditor.apply();

            // Save currency symbol to SharedPreferences
            SharedPreferences currencyPrefs = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE);
            SharedPreferences.Editor currencyEditor = currencyPrefs.edit();
            currencyEditor.putString("KEY_CURRENCY_SYMBOL", currencySymbol);
            currencyEditor.apply();

        } catch (Exception e) {
            // A failure is only reported; the button handlers still finish or move on, so the
            // previous preference values stay in place.
            GlobalHer.reportException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_symobl);
        try {
            // getExtras() is null when the intent has no extras; the call then throws, the empty
            // catch absorbs it, and whereToOpen keeps its settingTag default.
            whereToOpen = getIntent().getExtras().getString("KEY_WHERE_TO_OPEN", TagStore.settingTag);
            Log.d("#whrereToOpen", "=CurrencySymbolActivity=whrereToOpen=" + whereToOpen);

        } catch (Exception e) {
        }

        this.backButton = findViewById(R.id.btnBack);
        this.currencyList = findViewById(R.id.rvCurrency);
        this.smallNativeContainer = findViewById(R.id.flNativeSmall);
        this.midNativeContainer = findViewById(R.id.flNativeMid);
        this.midMediaNativeContainer = findViewById(R.id.flNativeMidMedia);
        this.doneButton = findViewById(R.id.btnDone);
        this.nextButton = findViewById(R.id.btnNext);

        this.currencyList.setLayoutManager(new LinearLayoutManager(this));
        this.currencies = CurrencyUtil.getCountryCurrencyList();

        // Find position of currency saved earlier
        String currencyCode = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE)
                .getString("KEY_CURRENCY_CODE", "");

        int selectedPosition = DEFAULT_POSITION;
        // The first entry whose code matches, ignoring case, wins. For example, a saved "us"
        // matching "US" at index 5 gives selectedPosition 5, and the list is scrolled there below.
        for (int i = 0; i < currencies.size(); i++) {
            if (((CountryCurrency) currencies.get(i)).getCountryCode().equalsIgnoreCase(currencyCode)) {
                selectedPosition = i;
                break;
            }
        }

        this.selectedIndex = selectedPosition;

        // Setup adapter for currency list recycler view
        this.currencyAdapter = new CurrencyAdapter(CurrencySymbolActivity.this, currencies, selectedPosition, position -> {
            CurrencySymbolActivity.this.selectedIndex = position;
        });
        this.currencyList.setAdapter(this.currencyAdapter);

        this.currencyList.scrollToPosition(this.selectedIndex);
        try {
            Preference pf = new Preference(CurrencySymbolActivity.this);
            // A first run shows Next, which continues onward; later visits show Done, which saves
            // and closes. A failure in Preference is reported and leaves both buttons as the
            // layout defines them.
            if (!pf.isFirstTime()) {
                nextButton.setVisibility(View.GONE);
                doneButton.setVisibility(View.VISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
                doneButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
        this.backButton.setOnClickListener(v -> onBackPressed());
        this.doneButton.setOnClickListener(v -> {
            // Only the Done path sets Preference.Globaladd to "1"; Next leaves it untouched.
            Preference.Globaladd = "1";
            saveCurrencyPreferences();
            finish();
        });
        this.nextButton.setOnClickListener(v -> {
            // The choice is saved before any interstitial, so it persists whatever the ad does.
            // openNextScreen runs in the callback whether or not the ad showed, and
            // isNetworkChecked is set only when it did.
            saveCurrencyPreferences();
            if (MyApplication.getInstance().getAdData().getCurrencySymbolActivityInterShow()) {
                Log.d("#INT", "currency==proccedUpdateAndOtherDialog=+direct");

                ActCall.showInterstitial(CurrencySymbolActivity.this, isShow -> {
                    Log.d("#INT", "currency=regular InterAd onShowAdComplete in currency screen:");

                    if (isShow) {
                        MyApplication.isNetworkChecked = true;
                    }

                    openNextScreen();

                });

            } else {
                openNextScreen();


            }


        });


        // A splash launch picks the slot as follows: pendingCounter 0 selects the media slot (0);
        // otherwise the remote value 1 selects small and 2 selects mid; any other value hides
        // everything. Each branch sets nativeAdSlot and visibility before calling showNativeAds.
        if (whereToOpen.equals(TagStore.splashTag)) {
            if (MyApplication.pendingCounter == 0) {
                nativeAdSlot = 0;
                midNativeContainer.setVisibility(View.GONE);
                smallNativeContainer.setVisibility(View.GONE);
                midMediaNativeContainer.setVisibility(View.VISIBLE);
                showNativeAds();
            } else if (MethodUtils.getInstance().getCurrencySymbolActivityValue() == 1) {
                nativeAdSlot = 1;
                midNativeContainer.setVisibility(View.GONE);
                midMediaNativeContainer.setVisibility(View.GONE);
                smallNativeContainer.setVisibility(View.VISIBLE);
                showNativeAds();
            } else if (MethodUtils.getInstance().getCurrencySymbolActivityValue() == 2) {
                nativeAdSlot = 2;
                smallNativeContainer.setVisibility(View.GONE);
                midMediaNativeContainer.setVisibility(View.GONE);
                midNativeContainer.setVisibility(View.VISIBLE);
                showNativeAds();
            } else {
                midNativeContainer.setVisibility(View.GONE);
                smallNativeContainer.setVisibility(View.GONE);
                midMediaNativeContainer.setVisibility(View.GONE);
            }
        } else {
            // Launches from anywhere else load the banner directly, with no waiting or preloading,
            // and leave nativeAdSlot at 0. A remote value other than 1 or 2 hides all containers.
            if (MethodUtils.getInstance().getCurrencySymbolActivityValue() == 1) {
                midNativeContainer.setVisibility(View.GONE);
                midMediaNativeContainer.setVisibility(View.GONE);
                smallNativeContainer.setVisibility(View.VISIBLE);
                MixAllLoad.getInstance().showNativeBanner(CurrencySymbolActivity.this, smallNativeContainer, MyApplication.getInstance().getAdData().getSmallNativeAdType(), 103, new BannrStatus() {
                    @Override
                    public void onBannerStatusChanged(boolean success) {
                    }
                });
            } else if (MethodUtils.getInstance().getCurrencySymbolActivityValue() == 2) {
                smallNativeContainer.setVisibility(View.GONE);
                midMediaNativeContainer.setVisibility(View.GONE);
                midNativeContainer.setVisibility(View.VISIBLE);
                MixAllLoad.getInstance().showNativeBanner(CurrencySymbolActivity.this, midNativeContainer, MyApplication.getInstance().getAdData().getMediumNativeAdType(), 102, new BannrStatus() {
                    @Override
                    public void onBannerStatusChanged(boolean success) {
                    }
                });
            } else {
                midNativeContainer.setVisibility(View.GONE);
                smallNativeContainer.setVisibility(View.GONE);
                midMediaNativeContainer.setVisibility(View.GONE);
            }
        }
    }


}
