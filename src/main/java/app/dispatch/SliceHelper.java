/*
 * Thin static wrappers over platform calls: SliceItem hint checks against fixed
 * credential-provider hint names, Slice.Builder creation and item adds with a null subtype, and
 * two unrelated setters for audio and window layout.
 */
package app.dispatch;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.media.AudioManager;
import android.net.Uri;
import android.view.WindowManager;

import java.util.List;

public abstract class SliceHelper {
    public static boolean hasSubtextHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
    }

    public static boolean hasPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
    }
    public static int getMinStreamVolume(AudioManager audioManager) {
        // Reads the lowest volume index the music stream allows.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static Slice.Builder copySliceBuilder(Slice.Builder builder) {
        return new Slice.Builder(builder);
    }

    public static Slice.Builder addTextItem(Slice.Builder builder, CharSequence charSequence, List<String> list) {
        // A null subtype adds the text with no subtype attached.
        return builder.addText(charSequence, null, list);
    }

    public static Slice.Builder createSliceBuilder(SliceSpec sliceSpec) {
        // Uri.EMPTY means the built slice carries no identifying URI.
        return new Slice.Builder(Uri.EMPTY, sliceSpec);
    }

    public static SliceSpec createActionSpec() {
        return new SliceSpec("Action", 0);
    }

    public static void noOp() {

    }

    public static void addActionItem(Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        builder.addAction(pendingIntent, slice, null);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // The mode is stored as given, with no check that it is one of the defined cutout modes.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static boolean hasTitleHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }
}
