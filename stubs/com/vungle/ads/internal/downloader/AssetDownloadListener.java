// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members app.task.BackgroundTask calls; no Vungle ads, nothing is downloaded.
// AssetDownloadListener: the asset download callback type and its DownloadError.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    class DownloadError {
    }
}
