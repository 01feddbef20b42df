// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members the app's merged classes call; no Vungle ads, no network.
// MraidJsLoader: there is no MRAID script to download here, so a listener is told the download failed.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.util.PathProvider;

public final class MraidJsLoader {
    public static final MraidJsLoader INSTANCE = new MraidJsLoader();
    public static final int MRAID_DOWNLOADED = 10;
    public static final int MRAID_DOWNLOAD_JS_ERROR = 11;
    public static final int MRAID_JS_WRITE_FAILED = 12;
    public static final int MRAID_AVAILABLE = 13;

    private MraidJsLoader() {
    }

    public interface DownloadResultListener {
        void onDownloadResult(int downloadResult);
    }

    public void downloadJs(PathProvider pathProvider, Downloader downloader, VungleThreadPoolExecutor ioExecutor,
            DownloadResultListener downloadListener, AdPayload adPayload) {
        if (downloadListener != null) {
            downloadListener.onDownloadResult(MRAID_DOWNLOAD_JS_ERROR);
        }
    }
}
