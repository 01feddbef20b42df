// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members app.task.BackgroundTask calls; no Vungle ads, nothing is downloaded.
// BaseAdLoader$assetDownloadListener$1: b(loader, request, error), the download-error step, does nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

public final class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader loader, DownloadRequest downloadRequest, AssetDownloadListener.DownloadError error) {
    }
}
