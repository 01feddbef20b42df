/*
 * Loads Google Mobile Ads native ads into FrameLayout holders and draws them with a layout picked
 * by a numeric position code. One NativeAd can be cached on the shared instance. preloadAd and
 * preloadCallScreenAd fill that cache in the background. showNativeAd draws the cached ad when one
 * is ready, and otherwise asks loadAd2 to fetch a fresh ad and draw it on arrival.
 * MyApplication.isAdShowing works as a shared flag for background loads in progress, per-position
 * counters in MyApplication cap the number of rendered ads when limit checking is on, and every
 * load reports its outcome through notifyAdLoaded.
 */
package com.example.cash_book.addataplace.ad.gggg;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.common.CommonHelper;
import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class GNativeExitlAds {
    /**
     * Created lazily by getInstance; the check-then-create has no locking, and the cached ad is
     * shared only by callers that go through getInstance.
     */
    public static GNativeExitlAds instance;

    /**
     * Ad stored by a background load. It is destroyed before being replaced by a newer load, and
     * set back to null after any render.
     */
    public NativeAd nativeAd;

    public static GNativeExitlAds getInstance() {
        if (instance == null) {
            instance = new GNativeExitlAds();
        }
        return instance;
    }

    /**
     * Swaps the loading placeholder for the ad-failed message. Nothing happens when shimmerLayout
     * is null, which is how preloadCallScreenAd calls it. Any exception from a missing view is
     * caught and logged, so a failed ad does not reach the caller as a crash.
     */
    public static void setFailedText(GNativeExitlAds ads, FrameLayout failedLy, FrameLayout shimmerLayout, Context text) {
        Log.d("#LNG", "==setFailedText=" + failedLy);

        try {
            if (shimmerLayout != null) {
                FrameLayout failedLayout;
                // The failure layout is looked up in the holder passed as failedLy (loadAd2 passes
                // its root), not inside shimmerLayout.
                failedLayout = failedLy.findViewById(R.id.failedLayout);
                TextView failedTextView = failedLayout.findViewById(R.id.tvS);
                failedLayout.setVisibility(View.VISIBLE);
                failedTextView.setText(text.getString(R.string.ad_failed));
                shimmerLayout.setVisibility(View.GONE);
            }
        } catch (Exception error) {
            Log.d("#LNG", "==setFailedText=2=" + error.getMessage());

        }
        Log.d("#LNG", "==setFailedText=2=");
    }


    /**
     * Starts a background load that fills the cache: reLoad false makes loadAd2 store the ad
     * rather than draw it, so the layout id 0 is never inflated. A null holder is allowed, because
     * both views stay null and hideLayouts and setFailedText then do nothing.
     */
    public void preloadAd(final Activity activity, final int position, final FrameLayout flAdHolder) {
        MyApplication.getInstance().getAdData();
        FrameLayout flNative = null;
        FrameLayout shimmerLayout = null;
        if (flAdHolder != null) {
            flNative = flAdHolder.findViewById(R.id.flNative);
            shimmerLayout = flAdHolder.findViewById(R.id.shimmerLayout);
        }

        Log.d("#LNG", "==preloadGNtiveAds=1=");
        loadAd2(activity, flNative, shimmerLayout, false, 0, position, null, flAdHolder);
    }

    public void showNativeAd(final BaseActivity activity, final FrameLayout rootView, final int position, final BannrStatus status) {
        MyApplication.getInstance().getAdData();

        FrameLayout flNative = rootView.findViewById(R.id.flNative);
        FrameLayout shimmerLayout = rootView.findViewById(R.id.shimmerLayout);
        // Picks the layout from the position: 101 big, 102 medium, 104 and 2011 medium with media,
        // and anything else, 103 included, small. For example, position 2011 inflates
        // z_g_native_midium_w_media.
        int layoutId = R.layout.z_g_native_samll;
        if (position == 101) {
            layoutId = R.layout.z_g_native_big;
        } else if (position == 102) {
            layoutId = R.layout.z_g_native_midium;
        } else if (position == 104 || position == 2011) {
            layoutId = R.layout.z_g_native_midium_w_media;
        }
        int finalLayoutId = layoutId;
        // The cached ad is used only when no background load is in progress. Otherwise a fresh ad
        // is requested with reLoad true so it is drawn straight into this holder when it arrives.
        if (!MyApplication.isAdShowing && nativeAd != null) {
            populateAdView(activity, shimmerLayout, flNative, nativeAd, finalLayoutId, position);
            return;
        }

        loadAd2(activity, flNative, shimmerLayout, true, finalLayoutId, position, status, rootView);
    }

    /**
     * Hides the ad container and the placeholder together; when f is null nothing is hidden, which
     * covers preloading without a holder.
     */
    public static void hideLayouts(FrameLayout f, FrameLayout s) {
        if (f != null) {
            f.setVisibility(View.GONE);
            s.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the call-screen unit id is non-empty and the mid-size show flag is on. Any
     * exception, for example from absent ad data, gives false.
     */
    public static boolean isCallScreenNativeEnabled() {
        try {
            return !MyApplication.getInstance().getAdData().getCallScreenNativeId().isEmpty() &&
                    MyApplication.getInstance().getAdData().getNativeMidShow();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the network, permission, duplicate and limit guards, then builds an AdLoader. reLoad
     * true draws the result into flNative and reports it through status, while false stores it as
     * the cached ad. index selects the unit id, the show flag and the counter, and root is where
     * the failure message appears.
     */
    public void loadAd2(final Activity activity, final FrameLayout flNative, final FrameLayout shimmerLayout, boolean reLoad, final int layoutId, final int index, final BannrStatus status, FrameLayout root) {
        if (!MyApplication.isNetworkAvailable(activity)) {

            hideLayouts(flNative, shimmerLayout);
            return;
        }
        if (!CommonHelper.isAdAllowed()) {
            hideLayouts(flNative, shimmerLayout);
            return;
        }
        // A preload is skipped while another background load is in progress or an ad is already
        // cached, so background loads do not stack.
        if (!reLoad) {//Preloading
            if (MyApplication.isAdShowing || nativeAd != null) {

                return;
            }
        }


        String unitId = "";
        // Each branch needs a non-empty unit id and its show flag, then, with limit checking on,
        // compares a render counter with its limit. Example: failureCount 3 and a big limit of 3
        // gives 3 >= 3, so the views are hidden and no request is made. The counters are raised in
        // populateAdView.
        if (index == 101) {
            if (!(!MyApplication.getInstance().getAdData().getMobNativeBigId().isEmpty() && MyApplication.getInstance().getAdData().getNativeBigShow())) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
            unitId = MyApplication.getInstance().getAdData().getMobNativeBigId();
            if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().failureCount >= MyApplication.getInstance().getAdData().getNativeBigLimitCounter()) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
        } else if (index == 102) {
            if (!(!MyApplication.getInstance().getAdData().getMobNativeMidNotMediaId().isEmpty() && MyApplication.getInstance().getAdData().getNativeMidShow())) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
            unitId = MyApplication.getInstance().getAdData().getMobNativeMidNotMediaId();
            // Positions 102, 104 and 2011 all compare reloadCount with the mid limit, so renders
            // of any of the three count toward one shared cap.
            if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().reloadCount >= MyApplication.getInstance().getAdData().getNativeMidLimitCounter()) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
        } else if (index == 2011) {
            // The call-screen position uses its own unit id but the same mid-size show flag, read
            // through isCallScreenNativeEnabled.
            if (!isCallScreenNativeEnabled()) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
            unitId = MyApplication.getInstance().getAdData().getCallScreenNativeId();

            if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().reloadCount >= MyApplication.getInstance().getAdData().getNativeMidLimitCounter()) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
        } else if (index == 104) {
            if (!(!MyApplication.getInstance().getAdData().getMobNativeMidId().isEmpty() && MyApplication.getInstance().getAdData().getNativeMidShow())) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
            unitId = MyApplication.getInstance().getAdData().getMobNativeMidId();
            if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().reloadCount >= MyApplication.getInstance().getAdData().getNativeMidLimitCounter()) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
        } else if (index == 103) {
            if (!(!MyApplication.getInstance().getAdData().getMobNativeSmallId().isEmpty() && MyApplication.getInstance().getAdData().getNativeSmallShow())) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
            unitId = MyApplication.getInstance().getAdData().getMobNativeSmallId();
            if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().skipCount >= MyApplication.getInstance().getAdData().getNativeSmallLimitCounter()) {
                hideLayouts(flNative, shimmerLayout);
                return;
            }
        }


        Log.d("#LNG", "==start-Loading=1=");
        // Only preloads raise the in-progress flag. Visible loads do not block a later preload or
        // the use of the cache.
        if (!reLoad) {//Preloading
            MyApplication.isAdShowing = true;
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, unitId);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAdd) {
                // Clearing the flag here lets showNativeAd use the stored ad from now on.
                if (!reLoad) {//Preloading
                    MyApplication.isAdShowing = false;
                }
                if (reLoad) {
                    // If the screen has gone away during the load, the ad is kept as the cached ad
                    // instead of being inflated into a dead view tree, and any ad it replaces is
                    // destroyed.
                    if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                        if (nativeAd != null)
                            nativeAd.destroy();
                        nativeAd = nativeAdd;
                        return;
                    }
                    if (status != null) {
                        status.onBannerStatusChanged(true);
                    }
                    populateAdView(activity, shimmerLayout, flNative, nativeAdd, layoutId, index);
                } else {
                    // The previous cached ad is destroyed before being overwritten, so its
                    // resources are released rather than dropped.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = nativeAdd;
                    Log.d("#LNG#LNG", "==G-N--native-store--");
                    // Success is reported only on the preload path. A visible load reports through
                    // status instead.
                    MyApplication.getInstance().notifyAdLoaded(true);
                }
            }
        });

        // Asks for custom mute-this-ad support and puts the AdChoices icon in the top-left corner.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()


                .setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("#LNG", "==onAdFailedToLoad=" + "");
                        String error =
                                loadAdError.getMessage();

                        // Cleared on every failure, whether or not this load raised the flag.
                        MyApplication.isAdShowing = false;

                        Log.d("#LNG", "#$#-g-native-filed00-exits-" + error);
                        // Shows the failure message inside root and hides the placeholder. For a
                        // preload without a holder both views are null, so nothing visible
                        // changes.
                        setFailedText(GNativeExitlAds.this, root, shimmerLayout, activity);


                        // Failure is reported for both preloads and visible loads.
                        MyApplication.getInstance().notifyAdLoaded(false);
                    }
                })

                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Background preload for the call-screen unit that takes any Context, since it touches no
     * views. It shares the cache and the in-progress flag with preloadAd, so a later showNativeAd
     * for any position can draw the ad it stores.
     */
    public void preloadCallScreenAd(Context context) {
        MyApplication.getInstance().getAdData();
        if (!MyApplication.isNetworkAvailable(context) || !CommonHelper.isAdAllowed() || MyApplication.isAdShowing || nativeAd != null || !isCallScreenNativeEnabled()) {
            return;
        }

        String unitId = "";
        unitId = MyApplication.getInstance().getAdData().getCallScreenNativeId();

        // Same reloadCount and mid-limit check that loadAd2 applies to position 2011.
        if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().reloadCount >= MyApplication.getInstance().getAdData().getNativeMidLimitCounter()) {
            return;
        }
        MyApplication.isAdShowing = true;
        AdLoader.Builder builder = new AdLoader.Builder(context, unitId);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAdd) {
                MyApplication.isAdShowing = false;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = nativeAdd;

                MyApplication.getInstance().notifyAdLoaded(true);
            }
        });

        NativeAdOptions adOptions = new NativeAdOptions.Builder()


                .setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("#TAG_CALL_AD", "_G-N==onAdFailedToLoad=" + loadAdError.getMessage());
                        String error =
                                loadAdError.getMessage();

                        MyApplication.isAdShowing = false;


                        Log.d("#LNG", "#$#-g-native-filed00-exits-" + error);
                        // Both views are null here, so this call only logs.
                        setFailedText(GNativeExitlAds.this, null, null, context);

                        MyApplication.getInstance().notifyAdLoaded(false);
                    }
                })

                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Counts the render against the position's counter, inflates the layout, binds each asset the
     * ad provides, swaps the result into flNative and clears the cache. shimmerLayout and flNative
     * must be non-null.
     */
    public void populateAdView(Activity activity, FrameLayout shimmerLayout, FrameLayout flNative, NativeAd nativeAdd, int layoutId, final int index) {
        // The counter is raised before any binding, and positions other than these five are not
        // counted.
        if (index == 101) {
            MyApplication.getInstance().failureCount++;
        } else if (index == 102 || index == 104 || index == 2011) {
            MyApplication.getInstance().reloadCount++;
        } else if (index == 103) {
            MyApplication.getInstance().skipCount++;
        }

        shimmerLayout.setVisibility(View.GONE);
        // Inflated without attaching, so the new view is added only after flNative's old children
        // are removed below.
        FrameLayout adView =
                (FrameLayout)
                        activity.getLayoutInflater().inflate(layoutId, flNative, false);


        // Every layout must hold nativeView with headline, body, call-to-action and icon views.
        // The advertiser and media views are looked up only for the positions that use them below.
        NativeAdView adView2 =
                adView.findViewById(R.id.nativeView);

        // Set other ad assets.
        adView2.setHeadlineView(adView2.findViewById(R.id.ad_headline));
        adView2.setBodyView(adView2.findViewById(R.id.ad_body));
        adView2.setCallToActionView(adView2.findViewById(R.id.ad_call_to_action));
        adView2.setIconView(adView2.findViewById(R.id.ad_app_icon));
        // Only the medium-with-media layout (104 and 2011) has an advertiser line bound.
        if (index == 104 || index == 2011) {
            adView2.setAdvertiserView(adView2.findViewById(R.id.ad_advertiser));
        }


        // The big layout and the medium-with-media layout both carry a media view that shows the
        // ad's main image or video.
        if (index == 101 || index == 104 || index == 2011) {
            adView2.setMediaView(adView2.findViewById(R.id.ad_media));
            adView2.getMediaView().setMediaContent(nativeAdd.getMediaContent());
        }

        // A missing headline or body is made INVISIBLE, which keeps its space, while a missing
        // call-to-action, icon or advertiser is made GONE.
        if (nativeAdd.getHeadline() == null) {
            adView2.getHeadlineView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getHeadlineView()).setText(nativeAdd.getHeadline());
        }

        if (nativeAdd.getBody() == null) {
            adView2.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getBodyView()).setText(nativeAdd.getBody());
        }

        if (nativeAdd.getCallToAction() == null) {
            adView2.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView2.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView2.getCallToActionView()).setText(nativeAdd.getCallToAction());
        }

        if (nativeAdd.getIcon() == null) {
            adView2.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView2.getIconView()).setImageDrawable(nativeAdd.getIcon().getDrawable());
            adView2.getIconView().setVisibility(View.VISIBLE);
        }
        if (index == 104 || index == 2011) {
            if (nativeAdd.getAdvertiser() == null) {
                adView2.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView2.getAdvertiserView()).setText(nativeAdd.getAdvertiser());
                adView2.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // This method tells the Google Mobile Ads SDK that you have finish populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.


        adView2.setNativeAd(nativeAdd);
        if (index == 101 || index == 104 ||
                index == 2011) {
            if (nativeAdd.getMediaContent() != null && nativeAdd.getMediaContent().hasVideoContent()) {
                // Read under the check: ads without media content have no video controller.
                VideoController vc = nativeAdd.getMediaContent().getVideoController();
                // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
                // VideoController will call methods on this object when events occur in the video
                // lifecycle.
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                });
            }
        }


        // Clearing first replaces any earlier ad in the holder.
        flNative.removeAllViews();
        flNative.addView(adView);
        // The cache is cleared after every render, including renders of a freshly loaded ad. The
        // next showNativeAd or preload therefore starts a new load instead of drawing the same ad
        // twice.
        nativeAd = null;
    }

}
