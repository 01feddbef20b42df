package com.example.cash_book.customClass

import android.content.Context
import android.graphics.Rect
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import com.example.cash_book.R
import kotlin.math.max

/**
 * Shrinks the text by 1 sp at a time until its measured bounds fit inside the padded view area,
 * never going below the minimum size.
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {

    private var maxTextSize = 12f
    private var minTextSize = 2f
    private var singleLine = true

    init {
        // Retrieve attributes specific to this custom view from XML
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrIds )
            // Indices 0 to 2 follow the attribute order of the styleable; the defaults 12 and 2
            // are treated as sp.
            maxTextSize = typedArray.getDimension(0, 12f * resources.displayMetrics.scaledDensity)
            minTextSize = typedArray.getDimension(1, 2f * resources.displayMetrics.scaledDensity)
            singleLine = typedArray.getBoolean(2, true)

            // Convert max and min text sizes from pixels to scaled pixels based on screen density
            maxTextSize /= resources.displayMetrics.scaledDensity
            minTextSize /= resources.displayMetrics.scaledDensity

            // Recycle the TypedArray to free up memory
            typedArray.recycle()
        }
        // Apply the single-line setting (on by default)
        isSingleLine = singleLine
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Adjust the text size when the size of the view changes
        resizeText()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        // Adjust the text size when the text content changes
        resizeText()
    }
    private fun resizeText() {
        // Runs again on every size or text change and does nothing before layout or when there is
        // no text.
        if (width <= 0 || height <= 0 || text.isNullOrEmpty()) return // Exit if the view width or height is zero or no text is set

        val availableWidth = width - paddingLeft - paddingRight // Calculate the available width for the text
        val availableHeight = height - paddingTop - paddingBottom // Calculate the available height for the text

        var textSize = maxTextSize // Set the initial text size to the maximum allowed
        val textBounds = Rect() // Create a Rect object to hold the bounds of the text
        val paint: Paint = paint // Get the Paint object used for drawing text

        // With the defaults, 12 sp text that still does not fit after ten steps stops at 2 sp.
        while (textSize > minTextSize) { // Loop to reduce the text size until it fits within the available space
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)
            paint.getTextBounds(text.toString(), 0, text.length, textBounds) // Measure the bounds of the text

            if (textBounds.width() <= availableWidth && textBounds.height() <= availableHeight) {
                break // Exit the loop once the text fits within the available width and height
            }
            textSize -= 1f // Decrease the text size by 1 sp
        }
        // The max call keeps the result at or above the minimum, even when the loop never ran
        // because the maximum was already below it.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, max(minTextSize, textSize)) // Set the text size to the larger of the minimum text size and the calculated size
    }
}
