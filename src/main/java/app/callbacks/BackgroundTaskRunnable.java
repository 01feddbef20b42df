/*
 * Runs one of several unrelated jobs picked by the action code, keeping their arguments in five
 * untyped Object fields whose meaning changes per case. Case 0 shows an ad in a container tied to
 * a lifecycle. Case 3 starts a JS download. Case 4 seeds a default business and book in the local
 * database, then posts an InitRunnable to a Handler. Case 5 signs in to Google Drive and reports
 * through success or failure callbacks. The general constructor fills name, callback, launcher,
 * failureCallback and context in that order, so callers must pass arguments in the order the
 * chosen case reads them.
 */
package app.callbacks;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;

import app.work2.InitRunnable;

import com.applovin.impl.h2;
import com.applovin.sdk.AppLovinAd;
import com.example.cash_book.addataplace.ad.SpalshActivity;
import com.example.cash_book.backuputils.LoginUtil;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Preference;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.FileList;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.util.PathProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * The field names fit only the login case. Other cases reuse the same slots for unrelated objects,
 * so the casts in each case show what a slot actually holds.
 */
public  final class BackgroundTaskRunnable implements Runnable{
    public final   Object launcher;
    public final  Object name;
    public final  Object callback;
    public final  Object failureCallback;
    public final  Object context;
    public final  int action;
    /**
     * The casts happen only here, so a code paired with the wrong arguments fails with
     * ClassCastException when the job runs, not when it is built.
     */
    public final  void run() {
        switch (this.action) {
            case 0:
                // For code 0 the constructor arguments are the h2 view, the Lifecycle, the ad, the
                // container and a Context, in that order.
                h2 AppLovinAdView = (h2) name;
                Lifecycle lifecycle = (Lifecycle) callback;
                AppLovinAd ad = (AppLovinAd) launcher;
                ViewGroup container = (ViewGroup) failureCallback;
                Context context1 = (Context) context;

                // 13.1.0 shows and renders in the public showAndRender itself (its own context).
                AppLovinAdView.showAndRender(ad,container,lifecycle);
                return;
            case 1:
                throw new UnsupportedOperationException("AppLovin internal: a1.a(View, FrameLayout, ViewTreeObserver, OnGlobalLayoutListener) (creative debugger button) is private; no public route");
            case 2:
                throw new UnsupportedOperationException("AppLovin internal: MediationServiceImpl.a(w2, mediation.g, Activity, ads.a$a) (the delayed full-screen show) is private; the public showFullscreenAd also marks the ad displayed first; no public route");

            case 3:
                // For code 3 the constructor arguments are the listener, payload, path provider,
                // downloader and IO executor. They fill name, callback, launcher, failureCallback
                // and context in that order.
                MraidJsLoader.DownloadResultListener resultListener = (MraidJsLoader.DownloadResultListener) name;
                AdPayload adPayload = (AdPayload) callback;
                PathProvider pathProvider = (PathProvider) launcher;
                Downloader downloader = (Downloader) failureCallback;
                VungleThreadPoolExecutor ioExecutor = (VungleThreadPoolExecutor) context;

                // downloadJs expects its parameters in a different order from the slots, so the
                // locals are rearranged here.
                MraidJsLoader.INSTANCE.downloadJs(pathProvider,downloader,ioExecutor,resultListener,adPayload);

                return;
            case 4:
            {
                // For code 4 the constructor arguments are the SpalshActivity, a SimpleDateFormat,
                // a Calendar, a String and a Handler. The activity serves as the context for both
                // the database and the preferences.
                DBHandler sampleDatabase1 = new DBHandler((SpalshActivity) name);

                // Seeding runs only while no business exists. Once one exists, later runs skip
                // straight to posting InitRunnable.
                if (sampleDatabase1.getBusinessNames().size() < 1) {
                    //insert data To database

                    sampleDatabase1.insertCash("Default Business", "Owner", "", "", "", "", "", "Other", "Other", "", "");


                    // The book's creation stamp is the calendar's time formatted with the given
                    // pattern, then a space, then the extra string. Formatted text D and suffix T
                    // give "D T".
                    Date c = ((Calendar) launcher).getTime();
                    String df = ((SimpleDateFormat) callback).format(c);
                    df=df+" "+ (String) failureCallback;

                    sampleDatabase1.insertBook("Default Business", "Cash Book", df);

                    // Stores the same business and book names that were just inserted into the
                    // database.
                    Preference preferenceObj1 = new Preference((SpalshActivity) name);
                    preferenceObj1.setName("Default Business");
                    preferenceObj1.setBookName("Cash Book");
                }
                // InitRunnable is posted whether or not seeding ran, so the follow-up step runs on
                // every call of case 4.
                InitRunnable initRunnable = new InitRunnable(6);

                ((Handler)context).post(initRunnable);
                return;
            }
            default:
                // The login constructor sets code 5, but every unmatched code, negative ones
                // included, also lands here and expects the same five slot types.
                Context context3 = (Context) context;
                String accountType = (String) name;
                LoginUtil.OnSuccess onSuccess1 = (LoginUtil.OnSuccess) callback;
                ActivityResultLauncher recoverResultLauncher = (ActivityResultLauncher) launcher;
                LoginUtil.OnFailure listener3 = (LoginUtil.OnFailure) failureCallback;

                try {
                    // The credential is limited to the Drive file scope. The accountType argument
                    // is used as the account name, with com.google as the account type.
                    GoogleAccountCredential credential =
                            GoogleAccountCredential.usingOAuth2(
                                    context3, Collections.singleton(DriveScopes.DRIVE_FILE));
                    Account account = new Account(accountType, "com.google");
                    credential.setSelectedAccount(account);

                    // The built service goes into a static field and replaces any service stored
                    // earlier.
                    LoginUtil.driveService = new Drive.Builder(
                            AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential)
                            .setApplicationName("CashBook")
                            // Setting: the Drive server's root URL (Google's unless the property
                            // points elsewhere, e.g. the loopback stand-in in stubs/driveserver).
                            .setRootUrl(System.getProperty("cashbook.drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                            .build();

                    // A single file-listing request serves as the sign-in check. Success is
                    // reported only if it returns without throwing.
                    FileList result = LoginUtil.driveService.files().list()
                            .setSpaces("drive")
                            .setFields("nextPageToken, files(id, name)")
                            .execute();
                    onSuccess1.onSuccess("Login Success");
                } catch (UserRecoverableAuthIOException e) {
                    Log.e("LoginUtil", "Error accessing Google Drive: " + e.getMessage());

                    // When the user must grant consent, the exception's intent is launched through
                    // the result launcher. Neither callback is called on this path.
                    Intent recoverIntent = e.getIntent();
                    Log.e("LoginUtil", "Error accessing recoverIntent: " + recoverIntent);

                    recoverResultLauncher.launch(recoverIntent);
                } catch (Exception e) {
                    // Any other exception, including network errors, is logged and reported to the
                    // failure callback as "Try again".
                    Log.e("LoginUtil", "Error accessing Google Drive", e);

                    listener3.onFailure("Try again");
                }

                return;
        }
    }

    public  BackgroundTaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {

        this.action=i;
        this.name = obj;
        this.callback = obj2;
        this.launcher = obj3;
        this.failureCallback = obj4;
        this.context = obj5;
    }

    /**
     * The login constructor always sets action 5 and places each argument in the slot the default
     * branch reads.
     */
    public BackgroundTaskRunnable(Context context, String accountType, LoginUtil.OnSuccess onSuccess, ActivityResultLauncher recoverResultLauncher, LoginUtil.OnFailure listener){
        this.action=5;
        this.context = context;
        this.name=accountType;
        this.callback=onSuccess;
        this.launcher=recoverResultLauncher;
        this.failureCallback=listener;

    }

}
