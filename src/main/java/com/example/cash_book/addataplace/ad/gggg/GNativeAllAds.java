/*
 * Loads one native ad into a host view that holds a flNative frame and a shimmerLayout
 * placeholder, picking the layout and unit id by adType. loadNativeAd first checks the network,
 * the ads-allowed flag, the unit id and show flag for that type, and a display cap for that type;
 * if any check fails it hides both frames. On a successful load it raises the matching counter on
 * MyApplication, inflates the layout, binds the ad's text, icon, media and advertiser fields, and
 * replaces flNative's content with it. On failure it shows the failed layout inside flNative, logs
 * an analytics event and reports false through BannrStatus.
 */
package com.example.cash_book.addataplace.ad.gggg;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.CommonHelper;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.other.GlobalHer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class GNativeAllAds {
    public static GNativeAllAds instance;

    /**
     * Hides both frames, but only when flNative exists; shimmerLayout is then taken to be non-null
     * too.
     */
    public static void hideLayouts(FrameLayout flNative, FrameLayout shimmerLayout) {
        if (flNative != null) {
            flNative.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
        }
    }

    // adType: 101 big, 102 medium without media, 103 small, 104 medium with media
    public final void loadNativeAd(final Activity activity, FrameLayout shimmerFrame, int adType, BannrStatus status) {
        int layoutRes;
        String adUnitId = "";

        MyApplication.getInstance().getAdData();

        // The small layout is the default; adType 103 uses it, and so does any type the checks
        // below do not remap.
        layoutRes = R.layout.z_g_native_samll;
        // Both frames are looked up inside the passed host view, so its layout must contain these
        // ids.
        FrameLayout flNative = shimmerFrame.findViewById(R.id.flNative);
        FrameLayout shimmerLayout = shimmerFrame.findViewById(R.id.shimmerLayout);

        if (adType == 101) {
            layoutRes = R.layout.z_g_native_big;
        } else if (adType == 102) {
            layoutRes = R.layout.z_g_native_midium;
        } else if (adType == 104) {
            layoutRes = R.layout.z_g_native_midium_w_media;
        }

        // A missing network or disallowed ads notify status with false before the frames are
        // hidden.
        if (!MyApplication.isNetworkAvailable(activity)) {
            status.onBannerStatusChanged(false);
            hideLayouts(flNative, shimmerLayout);
            return;
        }
        if (!CommonHelper.isAdAllowed()) {
            status.onBannerStatusChanged(false);
            hideLayouts(flNative, shimmerLayout);
            return;
        } else {
            if (adType == 101) {
                if (!MyApplication.getInstance().getAdData().getMobNativeBigId().isEmpty() && MyApplication.getInstance().getAdData().getNativeBigShow()) {
                    adUnitId = MyApplication.getInstance().getAdData().getMobNativeBigId();

                    // The cap applies only when MethodUtils reports ad limiting as on, and big ads
                    // count against failureCount. Example: with a limit of 2 and failureCount
                    // already at 2, the frames are hidden and the method returns without notifying
                    // status.
                    if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().failureCount >= MyApplication.getInstance().getAdData().getNativeBigLimitCounter()) {
                        hideLayouts(flNative, shimmerLayout);
                        return;
                    }
                } else {
                    hideLayouts(flNative, shimmerLayout);
                    return;
                }
            } else if (adType == 104) {
                // Medium ads with and without media use separate unit ids but share the
                // nativeMidShow flag, the reloadCount counter and the mid limit, so their loads
                // share one cap.
                if (!MyApplication.getInstance().getAdData().getMobNativeMidId().isEmpty() && MyApplication.getInstance().getAdData().getNativeMidShow()) {
                    adUnitId = MyApplication.getInstance().getAdData().getMobNativeMidId();

                    if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().reloadCount >= MyApplication.getInstance().getAdData().getNativeMidLimitCounter()) {
                        hideLayouts(flNative, shimmerLayout);
                        return;
                    }
                } else {
                    hideLayouts(flNative, shimmerLayout);
                    return;
                }
            } else if (adType == 102) {
                if (!MyApplication.getInstance().getAdData().getMobNativeMidNotMediaId().isEmpty() && MyApplication.getInstance().getAdData().getNativeMidShow()) {
                    adUnitId = MyApplication.getInstance().getAdData().getMobNativeMidNotMediaId();
                    if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().reloadCount >= MyApplication.getInstance().getAdData().getNativeMidLimitCounter()) {
                        hideLayouts(flNative, shimmerLayout);
                        return;
                    }
                } else {
                    hideLayouts(flNative, shimmerLayout);
                    return;
                }
            } else if (adType == 103) {
                // Small ads are capped by skipCount against the small limit.
                if (!MyApplication.getInstance().getAdData().getMobNativeSmallId().isEmpty() && MyApplication.getInstance().getAdData().getNativeSmallShow()) {
                    adUnitId = MyApplication.getInstance().getAdData().getMobNativeSmallId();
                    if (MethodUtils.getInstance().isAdLimitChecked() && MyApplication.getInstance().skipCount >= MyApplication.getInstance().getAdData().getNativeSmallLimitCounter()) {
                        hideLayouts(flNative, shimmerLayout);
                        return;
                    }
                } else {
                    hideLayouts(flNative, shimmerLayout);
                    return;
                }
            }
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(1).build());
        // Copied into a final local so the listener below can read it.
        final int finalLayoutRes = layoutRes;
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // A result that arrives after the activity is destroyed, finishing or being
                // recreated is dropped: no counter changes, no status call and no view is added.
                if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                    status.onBannerStatusChanged(true);
                    if (adType == 101) {
                        // Counters grow for each displayed ad, not for each request, so failed
                        // loads never use up the cap checked above.
                        MyApplication.getInstance().failureCount++;
                    } else if (adType == 104 || adType == 102) {
                        MyApplication.getInstance().reloadCount++;
                    } else if (adType == 103) {
                        MyApplication.getInstance().skipCount++;
                    }
                    shimmerLayout.setVisibility(View.GONE);
                    LayoutInflater inflater = activity.getLayoutInflater();
                    // Inflated without attaching so it is added only after binding; the layout's
                    // root must be a FrameLayout that holds a NativeAdView with the id nativeView.
                    FrameLayout nativeAdView = (FrameLayout) inflater.inflate(finalLayoutRes, flNative, false);
                    NativeAdView adView = nativeAdView.findViewById(R.id.nativeView);

                    // The headline, body, call-to-action and icon views are registered for every
                    // layout, and the advertiser view only for adType 104.
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    if (adType == 104) {
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    }

                    // A missing headline or body is made INVISIBLE and keeps its space, while a
                    // missing call-to-action or icon is GONE and collapses.
                    if (nativeAd.getHeadline() == null) {
                        adView.getHeadlineView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getHeadlineView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                    }
                    // Only the big and medium-with-media layouts have a media view, so media
                    // content is bound for 101 and 104 alone.
                    if (adType == 101 || adType == 104) {
                        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                    }
                    if (nativeAd.getBody() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                    }
                    if (nativeAd.getCallToAction() == null) {
                        adView.getCallToActionView().setVisibility(View.GONE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }
                    if (nativeAd.getIcon() == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (adType == 104) {
                        if (nativeAd.getAdvertiser() == null) {
                            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }
                    }
                    // Called after every asset view is filled, so the ad is attached to a fully
                    // bound view.
                    adView.setNativeAd(nativeAd);

                    if (adType == 101 || adType == 104) {
                        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
                            // Read under the check: ads without media content have no video controller.
                            VideoController vc = nativeAd.getMediaContent().getVideoController();
                            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            });
                        }
                    }
                    // Clears earlier children, including any previous ad or failed layout view, so
                    // the frame holds just the new ad.
                    flNative.removeAllViews();
                    flNative.addView(nativeAdView);
                }
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The failed layout is looked up inside flNative, and any exception while showing
                // it is ignored.
                if (shimmerLayout != null) {
                    try {
                        FrameLayout noData = flNative.findViewById(R.id.failedLayout);
                        TextView tvS = noData.findViewById(R.id.tvS);
                        noData.setVisibility(View.VISIBLE);
                        tvS.setText(activity.getString(R.string.ad_failed));
                        shimmerLayout.setVisibility(View.GONE);
                    } catch (Exception ignored) {
                    }
                }
                loadAdError.getMessage();
                // The event name is fixed, and the error message is appended to the value.
                GlobalHer.logAnalyticsEvent(activity, "onAdFailedToLoad_G_native", "onAdFailedToLoad_G" + loadAdError.getMessage());

                // Reports the failure to the caller when a status listener was given.
                if (status != null) {
                    status.onBannerStatusChanged(false);
                }
            }
        }).build();

        // The request is sent only after both the native-ad listener and the failure listener are
        // attached to the loader.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }
}
