/*
 * Static helpers for Android media-metrics reporting. They create builders for network,
 * playback-error, playback-state, track-change and playback-metrics events, and set single fields
 * on the playback-metrics and track-change builders. Building and reporting the events is left to
 * callers. Two further methods read the top rounded corners from WindowInsets, and one tests a log
 * session id against the NONE constant.
 */
package app.media;

import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/** Provides framework builders and direct setter wrappers for media metrics reporting, plus rounded-corner lookups. */
public abstract class MetricsBuilderFactory {

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // Returns null when the display reports no rounded corner at that position; the same holds
        // for getTopLeftCorner.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int type) {
        // Takes one of the PlaybackMetrics playback-type constants.
        builder.setPlaybackType(type);
    }

    public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
        // ON and OFF are the two track states; applyTrackStateOff writes the other one.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        // The constructor argument fixes the event's track type (audio, video or text).
        return new TrackChangeEvent.Builder(trackType);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        // Takes one of the PlaybackMetrics stream-type constants.
        builder.setStreamType(streamType);
    }

    public static void applyMediaDuration(PlaybackMetrics.Builder builder, long durationMs) {
        // The duration is in milliseconds.
        builder.setMediaDurationMillis(durationMs);
    }

    public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        // Takes one of the TrackChangeEvent change-reason constants.
        builder.setTrackChangeReason(reason);
    }

    public static void applyContainerMimeType(
            TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static boolean isNoneSessionId(LogSessionId logSessionId) {
        // Uses equals rather than ==, so any instance carrying the NONE id matches, not only the
        // constant itself.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
