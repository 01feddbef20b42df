package com.example.cash_book.addataplace.otherd.common;

import app.tasks2.ActionRunnable;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.example.cash_book.other.GlobalHer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int NO_FLAGS = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Build the data payload once, skipping reserved keys
        if( remoteMessage.data == null){
            ArrayMap<String, String> arrayMap = new ArrayMap<>( 0);
            Iterator<String> it = remoteMessage.bundle.keySet().iterator();
            while (it.hasNext()){
                String key = it.next();
                Object obj = remoteMessage.bundle.get( key);
                if( obj instanceof String){
                    String value = (String) obj;
                    if( !key.startsWith( "google." )  && !key.startsWith( "gcm.")
                            && !key.equals( "from") && !key.equals( "message_type") &&
                            !key.equals( "collapse_key")){
                        arrayMap.put( key, value);
                    }
                }
            }
            remoteMessage.data =  arrayMap;
        }
        SimpleArrayMap<String, String> data = remoteMessage.data;

        // Missing keys give null.
        String userId = data.getOrDefault("userId", null);
        String status = data.getOrDefault("status", null);
        String score = data.getOrDefault("score", null);

        if (remoteMessage.getNotification() != null) {
            Log.e("@TAG", "Message Notification Body:-- " + remoteMessage.getNotification().a);
        }


        try {

            // Further handling is posted to the main thread; failures while posting are reported,
            // not rethrown.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, remoteMessage, 17));

        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }

}
