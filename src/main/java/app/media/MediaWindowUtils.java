/*
 * Static wrappers over unrelated framework calls: building codec performance points, asking for
 * offloaded audio playback, setting contrast enforcement on a Window's system bars, and mapping
 * two view attributes for the layout inspector. Each method forwards to one framework call and
 * nothing is stored.
 */
package app.media;

import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

/** Aggregates misc framework helpers: codec performance points, window contrast, inspector properties, audio track. */
public abstract class MediaWindowUtils {

    // --- Codec and audio helpers ---

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint720p() {
        // Fixed at 1280x720 and 60 frames per second, which is the same as
        // createPerformancePoint(1280, 720, 60).
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noOp() {
        // no-op
    }

    public static void setOffloadPlayback(
            AudioTrack.Builder builder, boolean offload) {
        // Only records the flag on the builder; it takes effect when the AudioTrack is built.
        builder.setOffloadedPlayback(offload);
    }

    // --- Window contrast helpers ---

    public static void disableStatusBarContrast(Window window) {
        // With false, the system adds no contrast scrim behind a transparent status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        // With true, the system may add a scrim behind the navigation-bar buttons when the bar is
        // transparent.
        window.setNavigationBarContrastEnforced(true);
    }

    // --- Inspector property mapping helpers ---

    public static int mapIconPadding(PropertyMapper registry) {
        // The returned id must be passed to the PropertyReader with the matching value when
        // properties are read, tying the name and the attribute together.
        return registry.mapInt(
                "iconPadding", R.attr.iconPadding);
    }

    public static int mapBackgroundTint(PropertyMapper registry) {
        return registry.mapObject(
                "backgroundTint", R.attr.backgroundTint);
    }
}
