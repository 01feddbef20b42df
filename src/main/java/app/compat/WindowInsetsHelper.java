/*
 * Static one-call wrappers for platform APIs: audio capture policy, WindowInsets.Builder creation
 * and legacy inset setters, TLS session tickets, executor-based service binding and the
 * notification delegate.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class WindowInsetsHelper {
  public static void allowSystemCapture(AudioAttributes.Builder audioAttributes) {
    // Lets only the system capture this audio.
    audioAttributes.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_SYSTEM);
  }

  public static WindowInsets.Builder newWindowInsetsBuilder() {
    return new WindowInsets.Builder();
  }

  public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets oldInsets) {
    // Starts from a copy of oldInsets, so only the insets later set on the builder differ from it.
    return new WindowInsets.Builder(oldInsets);
  }

  public static void setStableInsets(WindowInsets.Builder builder, Insets systemInsets) {
    builder.setStableInsets(systemInsets);
  }

  public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets systemBarInsets) {
    builder.setSystemGestureInsets(systemBarInsets);
  }

  public static void setMandatorySystemGestureInsets(
      WindowInsets.Builder builder, Insets systemBarInsets) {
    builder.setMandatorySystemGestureInsets(systemBarInsets);
  }

  public static void setTappableElementInsets(WindowInsets.Builder builder, Insets systemBarInsets) {
    builder.setTappableElementInsets(systemBarInsets);
  }

  public static void enableSessionTickets(SSLSocket sock) {
    // SSLSockets accepts only sockets from the platform's own provider and throws
    // IllegalArgumentException otherwise.
    SSLSockets.setUseSessionTickets(sock, true);
  }

  public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemBarInsets) {
    builder.setSystemWindowInsets(systemBarInsets);
  }

  public static boolean bindServiceWithExecutor(
      Context context,
      Intent intent,
      ServiceConnection connection,
      int flags,
      Executor executor) {
    // Reorders the arguments to match the platform overload, which takes flags and executor before
    // the connection; the returned boolean reports whether binding started.
    return context.bindService(intent, flags, executor, connection);
  }

  public static void setNotificationDelegateGms(NotificationManager notificationManager) {
    // Lets the fixed package named here post notifications on this app's behalf until the delegate
    // is cleared.
    notificationManager.setNotificationDelegate("com.google.android.gms");
  }

  public static void clearNotificationDelegate(NotificationManager notificationManager) {
    // Passing null removes any delegate set before.
    notificationManager.setNotificationDelegate(null);
  }
}
