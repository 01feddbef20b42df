// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members app.task.BackgroundTask calls; no Vungle ads, nothing is downloaded.
// DownloadRequest: one asset download request (holds nothing here).
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
