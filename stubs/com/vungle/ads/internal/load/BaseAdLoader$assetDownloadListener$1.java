// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members app.task.BackgroundTask and app.work.ActionRunnable call; no Vungle ads, nothing is downloaded.
// BaseAdLoader$assetDownloadListener$1: b(loader, request, error), the download-error step, and
// a(file, listener, request, loader), the download-success step, do nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

import java.io.File;

public final class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader loader, DownloadRequest downloadRequest, AssetDownloadListener.DownloadError error) {
    }

    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest downloadRequest, BaseAdLoader loader) {
    }
}
