/*
 * Receives Firebase Cloud Messaging messages, reads keys from the data payload, and logs any
 * notification body. It then hands the message to ActionRunnable on the main thread.
 */
package com.example.cash_book.addataplace.otherd.common;

import app.tasks2.ActionRunnable;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import com.example.cash_book.other.GlobalHer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int NO_FLAGS = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Data payload (reserved keys already skipped by getData())
        Map<String, String> data = remoteMessage.getData();

        String userId = data.getOrDefault("userId", null);
        String status = data.getOrDefault("status", null);
        String score = data.getOrDefault("score", null);

        if (remoteMessage.getNotification() != null) {
            Log.e("@TAG", "Message Notification Body:-- " + remoteMessage.getNotification().getBody());
        }


        try {

            // Posting to the main looper runs ActionRunnable on the UI thread rather than the
            // messaging service's thread. Only exceptions thrown while posting are caught here,
            // not those thrown later inside the runnable.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, remoteMessage, 17));

        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }

}
