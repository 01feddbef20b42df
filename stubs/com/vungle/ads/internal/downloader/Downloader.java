// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members the app's merged classes call; no Vungle ads, no network.
// Downloader: the SDK's asset downloader; nothing is downloaded here.
package com.vungle.ads.internal.downloader;

public interface Downloader {
}
