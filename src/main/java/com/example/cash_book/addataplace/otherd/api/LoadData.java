/*
 * Fetches Firebase Remote Config and turns its ad JSON into the application's ad data. It also
 * reports the outcome through MyApplication.sessionCounter, shared with NetworkManager: 1 while
 * fetching, 3 after loading, 2 after any failure. On success the chosen JSON is parsed with Gson.
 * Every non-null field is copied by reflection onto the default ad data, and new-audience rules
 * are checked. The merged object is then stored with setAppDetail. Each outcome calls both the
 * OnFactch callback and any waiting MyApplication.dataLoadedListener. A successful load passes the
 * splash time and true; every other path passes 1 and false.
 */
package com.example.cash_book.addataplace.otherd.api;

import app.remoteconfig.ApplySettingsCallable;

import android.util.Log;

import androidx.annotation.NonNull;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.model.AdDataMOdel;
import com.example.cash_book.other.SharedPrefsManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.lang.reflect.Field;

public class LoadData {
    /**
     * Created on demand by NetworkManager.handleDataStatus and reused afterwards.
     */
    public static LoadData instance;

    public interface OnFactch {
        /**
         * counter is the splash time taken from the data, or 1 when it is unset, zero or the load
         * failed. isFeedbackEnabled is true only when data was applied.
         */
        void onLoadResult(int counter, boolean isFeedbackEnabled);
    }
    public final void fetchRemoteConfig(OnFactch onFetch) {
        Log.d("@FactchRemote", "--fetchFromRemote-config-start-");
        // Marking the fetch as in progress makes NetworkManager.handleDataStatus wait on
        // dataLoadedListener instead of starting a second fetch.
        MyApplication.sessionCounter = 1;
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Tasks.call(new ApplySettingsCallable(config, 0));
        // With a zero minimum interval, each fetch may go to the server instead of reusing
        // recently cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L)
                .build();
        config.setConfigSettingsAsync(configSettings);
        // The XML defaults supply values for keys the server does not return.
        config.setDefaultsAsync(R.xml.remote_config_defaults);

            // The activation result is never read; only the task's success decides what happens.
            Task<Boolean> fetchAndActiveJob = config.fetchAndActivate();
         fetchAndActiveJob.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                 @Override
                 public void onComplete(@NonNull Task<Boolean> task) {
                     Log.d("@FactchRemote", "-onComplete-");
                     if (task.isSuccessful()) {
                         // Users already marked as a new audience read the "adsdataaudience" key;
                         // everyone else reads "adsdata".
                         boolean isNewAudience = SharedPrefsManager.getPrefs(MyApplication.getInstance().getApplicationContext()).getBoolean("KEY_USER_IS_NEW_AUDIENCE", false);
                         String adsJson;
                         if (isNewAudience) {
                             adsJson = config.getString("adsdataaudience");
                         } else {
                             adsJson = config.getString("adsdata");
                         }
                         // An empty value or the literal text "null" skips parsing and falls
                         // through to the failure report below.
                         if (!adsJson.isEmpty() && !adsJson.equals("null")) {
                             try {
                                 Gson gson = new Gson();
                                 AdDataMOdel data = gson.fromJson(adsJson, AdDataMOdel.class);
                                 if (data != null) {
                                     MyApplication.getInstance();
                                     AdDataMOdel defAd = MyApplication.getDefaultAdData();
                                     if (defAd != null) {
                                         // copy every non-null value of the fetched data over the default data
                                         try {
                                             // The merge goes by the runtime class's declared
                                             // fields only, not inherited ones. A primitive field
                                             // is boxed by field.get, so it is never null and
                                             // always overwrites the default. For example, fetched
                                             // JSON with only splashTime set to 5 replaces just
                                             // that reference field on the default object.
                                             for (Field field : data.getClass().getDeclaredFields()) {
                                                 field.setAccessible(true);
                                                 Object value = field.get(data);
                                                 if (value != null) {
                                                     field.set(defAd, value);
                                                 }
                                             }
                                         } catch (IllegalAccessException e) {
                                             e.printStackTrace();
                                         }
                                         // a failure in the audience check still lets the loaded data be used
                                         try {
                                             // Audience handling: audienceOn false clears the
                                             // new-audience state. Otherwise, only a stored new
                                             // user is checked, by comparing install time with the
                                             // audience timestamp.
                                             boolean audienceOn = defAd.getAudienceOn();
                                             if (audienceOn) {
                                                 Log.d("#checkNew", "==checkIsAudiuncSparetrOn=true");
                                                 if (SharedPrefsManager.getPrefs(MyApplication.getInstance().getApplicationContext())
                                                         .getBoolean("KEY_IS_NEW_USER", false)) {
                                                     Log.d("#checkNew", "==getIsNewUser=true");
                                                     // A missing install time reads as 0, so it is below
                                                     // any positive audience timestamp and takes the else
                                                     // branch.
                                                     long installTime = SharedPrefsManager.getPrefs(MyApplication.getInstance().getApplicationContext())
                                                             .getLong("KEY_INSTALL_TIME", 0);
                                                     long audienceTimeStamp = defAd.getAudienceTimeStamp();
                                                     // For example, an install time of 1000 against a
                                                     // timestamp of 900 marks the user as new audience;
                                                     // 800 against 900 does not.
                                                     if (installTime >= audienceTimeStamp) {
                                                         // The tracking event is sent only while the stored
                                                         // new-audience flag is still false.
                                                         // setNewAudience(true) then runs in both cases.
                                                         if (!SharedPrefsManager.getPrefs(MyApplication.getInstance().getApplicationContext())
                                                                 .getBoolean("KEY_USER_IS_NEW_AUDIENCE", false)) {
                                                             Log.d("#checkNew", "==  -setNewAuciounceEvent= ");
                                                             MyApplication.getInstance().trackNewAudience(audienceTimeStamp);
                                                         }
                                                         MyApplication.getInstance().setNewAudience(true);
                                                         Log.d("#checkNew", "== set-NewAuciounce=true");
                                                     } else {
                                                         Log.d("#checkNew", "=installTime>audienceTimeStamp =checkIsAudiuncSparetrOn=false");
                                                         // When the install predates the timestamp, the
                                                         // new-audience state is cleared only if
                                                         // getAllAudienceCombine is on; otherwise it is left
                                                         // unchanged.
                                                         if (MyApplication.getInstance().getAdData().getAllAudienceCombine()) {
                                                             Log.d("#checkNew", "=getAllAudienceCombine=true");
                                                             MyApplication.getInstance().setNewAudience(false);
                                                         } else {
                                                             Log.d("#checkNew", "=getAllAudienceCombine=false");
                                                         }
                                                     }
                                                 } else {
                                                     Log.d("#checkNew", "==getIsNewUser=false");
                                                 }
                                             } else {
                                                 Log.d("#checkNew", "==checkIsAudiuncSparetrOn=false");
                                                 MyApplication.getInstance().setNewAudience(false);
                                             }
                                         } catch (Exception e) {
                                         }
                                         Log.d("@TAG_Fe", "-setAppDetail-and go next");
                                         MyApplication.getInstance().setAppDetail(defAd);
                                         // Splash time defaults to 1. A null or zero value keeps
                                         // 1, and a value such as 4 is passed through as 4.
                                         int times=1;
                                         if (defAd.getSplashTime() != null &&  defAd.getSplashTime() != 0) {
                                             times = defAd.getSplashTime();
                                         }
                                         // The counter is set before the callbacks run, so a
                                         // handleDataStatus call made from inside them already
                                         // sees the loaded state.
                                         MyApplication.sessionCounter = 3;
                                         onFetch.onLoadResult(times, true);
                                         // This listener belongs to a NetworkManager that arrived
                                         // while the counter was 1 and is waiting for this result.
                                         MyApplication.DataLoadedListener listener = MyApplication.getInstance().dataLoadedListener;
                                         if (listener != null) {
                                             listener.onDataLoaded(true);
                                         }
                                         // Returning here keeps a successful load from also
                                         // reaching the failure report below.
                                         return;
                                     }
                                 }
                             } catch (Exception e) {
                                 // Any parse or merge exception ends up in the same failure report
                                 // as an empty JSON value.
                                 Log.d("@TAG_Fe", "-ffff-e-" + e.getMessage());
                                 Log.d("@FactchRemote", "-onFailure-e-" + e.getMessage());
                             }

                         }
                     }
                     // A failed task is reported once, by the failure listener below.
                     if (task.getException() != null) {
                         return;
                     }
                     // Reached when the task was cancelled, the JSON is empty or unparseable, or
                     // there is no default data.
                     Log.d("@FactchRemote", "-onComplete-json_test=null");
                     // Counter 2 tells later handleDataStatus calls to go ahead without data.
                     MyApplication.sessionCounter = 2;
                     onFetch.onLoadResult(1, false);
                     MyApplication.DataLoadedListener listener = MyApplication.getInstance().dataLoadedListener;
                     if (listener != null) {
                         listener.onDataLoaded(false);
                     }
                 }
             }).addOnFailureListener(new OnFailureListener() {
                 @Override
                 public void onFailure(@NonNull Exception e) {
                     // Handle failure
                     Log.d("@TAG_Fe", "-ffff-e-" + e.getMessage());
                     // Same result as the fall-through path above: counter 2, callback with 1 and
                     // false, and a notice to the waiting listener.
                     MyApplication.sessionCounter = 2;
                     onFetch.onLoadResult(1, false);
                     MyApplication.DataLoadedListener listener = MyApplication.getInstance().dataLoadedListener;
                     if (listener != null) {
                         listener.onDataLoaded(false);
                     }
                     Log.d("@FactchRemote", "-onFailure-e-" + e.getMessage());
                 }
             });
    }

}
