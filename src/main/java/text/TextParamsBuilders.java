/*
 * Creates a new PrecomputedText.Params.Builder for the given TextPaint on each call.
 */
package text;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParamsBuilders {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
