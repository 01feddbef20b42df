// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members app.work.ActionRunnable calls; no Vungle ads, no MRAID script is downloaded.
// MraidJsLoader$downloadJs$1$2: b(file, jsFile, payload, dir), the download-success step, and
// a(error, request, payload, dir), the download-error step, do nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdPayload;

import java.io.File;

public final class MraidJsLoader$downloadJs$1$2 {
    public static void b(File file, File jsFile, AdPayload adPayload, File dir) {
    }

    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest downloadRequest, AdPayload adPayload, File dir) {
    }
}
