/*
 * Runs one of several deferred actions on whichever thread executes this Runnable. The action is
 * chosen by the kind code and fed three untyped arguments, which each branch casts to the types it
 * needs. Branches 0, 2, 3, 6 and 7 hand the arguments to static helpers of the ad SDK's
 * downloader, loader and web client classes, branch 1 calls MethodInvoker.invoke, and the default
 * calls _selectPath on an xmlbeans Cursor. Branches 4 and 5 use the shared LoginUtil.driveService:
 * 4 uploads a file and reports through callbacks, and 5 lists Drive files and posts its outcome to
 * LoginUtil.executor.
 */
package app.task;

import java.util.List;

import app.tasks2.ActionRunnable;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import app.clicks.BackupAccessCallback;
import app.drive.callback.DriveFailureTask;
import app.listeners.MethodInvoker;

import com.example.cash_book.backuputils.LoginUtil;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.io.File;
import java.util.concurrent.ExecutorService;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

public final class BackgroundTask implements Runnable {
    /**
     * The required runtime type of each argument depends on kind. A mismatch is not caught at
     * construction and only surfaces as a ClassCastException inside run.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int kind;

    /**
     * Takes the second argument before the first. For example, new BackgroundTask(request,
     * downloader, listener, 0) stores request in secondArg and downloader in firstArg, and case 0
     * then passes (request, downloader, listener) in that order.
     */
    public BackgroundTask(Object second, Object first, Object third, int i) {
        this.kind = i;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object third = this.thirdArg;
        Object first = this.firstArg;
        Object second = this.secondArg;
        switch (this.kind) {
            case 0:
                AssetDownloader.a((DownloadRequest) second, (AssetDownloader) first, (AssetDownloadListener) third);
                return;
            case 1:
                ((MethodInvoker) second).invoke((List<?>) first, (List<?>) third);
                return;
            case 2:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) first, (DownloadRequest) second, (AssetDownloadListener.DownloadError) third);
                return;
            case 3:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) second, (Placement) first, (Response) third);
                return;
            case 4:
                // Upload branch: secondArg is the local file, firstArg is the callback that
                // receives the new Drive file id, and thirdArg is the callback that receives a
                // failure message.
                File file = (File) second;
                BackupAccessCallback successCallback = (BackupAccessCallback) first;
                BackupAccessCallback failureCallback = (BackupAccessCallback) third;
                try {
                    Drive drive = LoginUtil.driveService;
                    // A null service is reported to the failure callback without attempting any
                    // request.
                    if (drive != null) {
                        com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File();
                        metadata.setName(file.getName());
                        // The content is always sent with the SQLite MIME type, whatever the
                        // file's extension.
                        FileContent fileContent = new FileContent("application/x-sqlite3", file);
                        // setFields("id") limits the response to the id, which is the only value
                        // read back and passed to onSuccess.
                        String id = drive.files().create(metadata, fileContent).setFields("id").execute().getId();
                        Log.i("LoginUtil", "File uploaded successfully: " + file.getName());
                        successCallback.onSuccess(id);
                    } else {
                        failureCallback.onFailure("Drive service is not available.");
                    }
                    return;
                } catch (Exception e) {
                    Log.e("LoginUtil", "Error uploading file", e);
                    failureCallback.onFailure("Error uploading file");
                    return;
                }
            case 5:
                // Download branch: the listing and the downloadBackup call run on the current
                // thread, but every outcome, including an exception, is delivered by submitting a
                // new task to LoginUtil.executor.
                Context context = (Context) second;
                BackupAccessCallback downloadCallback = (BackupAccessCallback) first;
                BackupAccessCallback downloadFailureCallback = (BackupAccessCallback) third;
                ExecutorService executorService = LoginUtil.executor;
                try {
                    Drive drive = LoginUtil.driveService;
                    if (drive != null) {
                        // The listing has no query filter, so the branch uses the first file the
                        // API returns in the drive space, whatever its name.
                        FileList fileList = drive.files().list().setSpaces("drive").setFields("files(id, name)").execute();
                        com.google.api.services.drive.model.File backupFile = fileList.getFiles().isEmpty() ? null : fileList.getFiles().get(0);
                        if (backupFile != null) {
                            executorService.submit(new ActionRunnable(downloadCallback, LoginUtil.downloadBackup(drive, backupFile.getId(), context), 21));
                        } else {
                            // DriveFailureTask kind 0 is used for an empty listing and kind 1 for
                            // a null service, so the failure callback can be reached through two
                            // distinct tasks.
                            executorService.submit(new DriveFailureTask(downloadFailureCallback, 0));
                        }
                    } else {
                        executorService.submit(new DriveFailureTask(downloadFailureCallback, 1));
                    }
                    return;
                } catch (Exception e) {
                    // Success uses ActionRunnable kind 21 with the download result, while any
                    // exception from listing or downloading uses kind 22 with the exception
                    // itself.
                    executorService.submit(new ActionRunnable(downloadFailureCallback, e, 22));
                    return;
                }
            case 6:
                VungleWebClient.d((VungleWebClient) second, (WebView) first, (String) third);
                return;
            case 7:
                VungleWebClient.c((VungleWebClient) second, (Handler) first, (WebView) third);
                return;
            // Covers kind 8 and any other value not matched above.
            default:
                ((Cursor) second)._selectPath((String) first, (XmlOptions) third);
                return;
        }
    }

    /**
     * Convenience constructor that fixes kind 2 and takes its arguments in typed order. It maps
     * them onto the fields that case 2 casts: loader to firstArg, request to secondArg, error to
     * thirdArg.
     */
    public BackgroundTask(BaseAdLoader baseAdLoader, DownloadRequest downloadRequest, AssetDownloadListener.DownloadError downloadError) {
        this.kind = 2;
        this.firstArg = baseAdLoader;
        this.secondArg = downloadRequest;
        this.thirdArg = downloadError;
    }
}
