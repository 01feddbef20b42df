// AdMob stand-in (com.google.android.gms.ads): no ads are served here, so no native ad (and no
// media content) ever exists; the type is what NativeAd.getMediaContent() returns.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
