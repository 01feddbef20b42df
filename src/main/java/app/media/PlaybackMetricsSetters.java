/*
 * Single-field setters for PlaybackMetrics and TrackChangeEvent builders, alongside those in
 * MetricsBuilderFactory. Most return nothing. applyPlayerName and applyPlayerVersion return the
 * builder so calls can be chained. Both write fixed strings, so every report built through them
 * names the same player and version.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsSetters {
    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String value) {
        // Sets the region that goes with the language from applyLanguage.
        builder.setLanguageRegion(value);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesDropped(value);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesPlayed(value);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamSource(value);
    }

    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        // Sets a constant player name rather than one taken from the caller.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void applyDrmType(PlaybackMetrics.Builder builder, int value) {
        builder.setDrmType(value);
    }

    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long value) {
        // The duration is in milliseconds.
        builder.setNetworkTransferDurationMillis(value);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        // Sets a constant version string. Changing it changes what every metrics report claims.
        return builder.setPlayerVersion("1.6.1");
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        // Counts how many times audio output ran out of data during playback.
        builder.setAudioUnderrunCount(count);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytes) {
        builder.setNetworkBytesRead(bytes);
    }
}
