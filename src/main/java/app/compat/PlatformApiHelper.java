/*
 * Static wrappers that each make one platform call: setters on a media-metrics
 * TrackChangeEvent.Builder and a ContentInfo.Builder, a display rounded-corner lookup, package
 * checksum requests, and OutcomeReceiver callbacks. None keep state, and each touches only the
 * objects passed in, so callers chain a builder's setters and then build it themselves.
 */
package app.compat;

import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;

import com.google.android.gms.internal.ads.zzauf;
import com.google.android.gms.internal.ads.zzayd;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformApiHelper {
  public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
    builder.setWidth(width);
  }

  public static void setTrackCodecName(TrackChangeEvent.Builder builder, String codecName) {
    builder.setCodecName(codecName);
  }

  public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }

  public static void setTrackChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }

  /**
   * Creates the builder only; flags, link URI and extras are added afterwards through the
   * setContentInfo methods in this class.
   */
  public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  /**
   * position is expected to be one of the RoundedCorner position constants, and the display is
   * queried directly with no caching.
   */
  public static RoundedCorner getRoundedCorner(int position, Display display) {
    return display.getRoundedCorner(position);
  }

  public static void requestPackageChecksums(
      PackageManager packageManager,
      String packageName,
      ArrayList trustedInstallers,
      zzauf onChecksumsReadyListener)
      throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // Passes false for includeSplits so only the base package's checksums are requested; the
    // required-type mask is fixed at 8, and results arrive later through the listener.
    packageManager.requestChecksums(
        packageName,
        false,
        8,
        trustedInstallers,
        onChecksumsReadyListener);
  }

  public static void requestPackageChecksumsV2(
      PackageManager packageManager,
      String packageName,
      ArrayList trustedInstallers,
      zzayd onChecksumsReadyListener)
      throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // Makes the same request as requestPackageChecksums and differs only in the listener type it
    // accepts.
    packageManager.requestChecksums(
        packageName,
        false,
        8,
        trustedInstallers,
        onChecksumsReadyListener);
  }

  public static void setTrackBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    builder.setBitrate(bitrate);
  }

  public static void setTrackSampleMimeType(TrackChangeEvent.Builder builder, String oldSampleMimeType) {
    builder.setSampleMimeType(oldSampleMimeType);
  }

  public static void onOutcomeResult(OutcomeReceiver outcomeReceiver, Object result) {
    outcomeReceiver.onResult(result);
  }

  public static void onOutcomeError(OutcomeReceiver outcomeReceiver, Throwable error) {
    outcomeReceiver.onError(error);
  }

  /**
   * A Void argument can only be null, so this always delivers a null result.
   */
  public static void onOutcomeVoidResult(OutcomeReceiver outcomeReceiver, Void result) {
    outcomeReceiver.onResult(result);
  }

  public static void setContentInfoFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }
}
