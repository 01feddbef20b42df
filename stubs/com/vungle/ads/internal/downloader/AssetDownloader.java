// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members app.task.BackgroundTask calls; no Vungle ads, nothing is downloaded.
// AssetDownloader: a(request, downloader, listener), the queued download step, does nothing.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    public static void a(DownloadRequest downloadRequest, AssetDownloader assetDownloader, AssetDownloadListener listener) {
    }
}
