/*
 * Builds the messaging service with Robolectric and passes it RemoteMessage objects made from raw
 * bundles. The first bundle carries notification keys (gcm.n.e, title and body), and the test
 * checks the posted text and that the tap target is the splash activity. The second bundle holds
 * only a data key, and the test checks that a notification is still posted.
 */
package com.example.cash_book.addataplace.otherd.common;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import com.example.cash_book.addataplace.ad.SpalshActivity;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void aPushPostsANotificationThatOpensTheSplash() {
        Bundle data = new Bundle();
        // The gcm.n.* keys give the message a notification part with a title and body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Cash book");
        data.putString("gcm.n.body", "Add today's entries");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        // Idles the main looper so any posting queued there finishes before the check.
        ShadowLooper.idleMainLooper();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Add today's entries", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SpalshActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aPushWithOnlyDataStillPostsTheNotification() {
        Bundle data = new Bundle();
        // The bundle has no notification keys, only a custom data entry.
        data.putString("status", "1");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        ShadowLooper.idleMainLooper();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Exactly one notification is posted even without a title or body.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
