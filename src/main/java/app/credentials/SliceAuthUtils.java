/*
 * Static wrappers around Slice, SliceItem, ImageDecoder and DisplayCutout calls. The hint checks
 * and spec factories recognise and build authentication-action and remote-entry slices, matching
 * items only by their exact androidx hint strings. The ImageDecoder helpers choose the allocator
 * and memory policy for a decode. The class keeps no state.
 */
package app.credentials;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.graphics.ImageDecoder;
import android.view.DisplayCutout;

import java.util.List;

/** Handles API-gated calls for credential slices, image decoding and display cutouts. */
public abstract class SliceAuthUtils {

    /**
     * ImageDecoder settings take effect only when set from its header-decoded callback, before
     * decoding starts.
     */
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static boolean isAuthenticationTitle(SliceItem item) {
        // Matches one exact hint string. An item with another hint, or with none, gives false.
        return item.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_TITLE");
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        // The low-RAM policy lets the decoder use a smaller pixel format, such as RGB_565, to save
        // memory.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static boolean isRemoteEntryPending(SliceItem item) {
        return item.hasHint("androidx.credentials.provider.remoteEntry.SLICE_HINT_PENDING_INTENT");
    }

    public static Slice.Builder addAction(
            Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        // Passes null as the subtype, so the added action carries no subtype.
        return builder.addAction(pendingIntent, slice, null);
    }

    public static SliceSpec authenticationActionSpec() {
        // The type name and revision identify the slice format: authentication actions use
        // revision 0, while remote entries use revision 1.
        return new SliceSpec("AuthenticationAction", 0);
    }

    public static void addText(
            Slice.Builder builder, CharSequence text, List subtypeHints) {
        // Passes null as the subtype. The hints list is attached to the text item, and hasHint
        // checks such as isAuthenticationTitle read it.
        builder.addText(text, null, subtypeHints);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        // Hardware bitmaps are immutable and kept in graphics memory, so use the software
        // allocator where pixels must be read or changed.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void getBottomSafeInset(DisplayCutout cutout) {
        int unused = cutout.getSafeInsetBottom();
    }

    public static void castToSource(Object ignored) {
        ImageDecoder.Source unused = (ImageDecoder.Source) ignored;
    }

    public static boolean isAuthenticationPendingIntent(SliceItem item) {
        return item.hasHint(
                "androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT");
    }

    public static SliceSpec remoteEntrySpec() {
        return new SliceSpec("RemoteEntry", 1);
    }
}
