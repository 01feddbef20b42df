/*
 * Static wrappers around newer platform calls: building a Topics API request with a fixed ads SDK
 * name, flagging an EditText as a handwriting delegate, and setting handwriting bounds offsets on
 * a SearchBar.
 */
package app.privacy;

import android.adservices.topics.GetTopicsRequest;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingCompat {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder b) {
        // Returns the same builder, so further setters can be chained.
        return b.setAdsSdkName("com.google.android.gms.ads");
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingBoundsOffsets(SearchBar sb, float left, float right) {
        // Only the left and right offsets are settable here; top and bottom are passed as zero.
        sb.setHandwritingBoundsOffsets(left, 0f, right, 0f);
    }
}
