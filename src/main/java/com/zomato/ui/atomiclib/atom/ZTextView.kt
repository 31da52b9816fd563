package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.application.zomato.R

/**
 * The app's text view. Its [textViewType] is a two-digit text style: the tens digit is the weight
 * (1 light to 5 heaviest; 4 and up are bold), the units digit the size step (0 is 10sp, each step
 * 2sp more).
 */
open class ZTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var textViewType: Int = 0
        set(value) {
            field = value
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(getTextSizeDimen(value)))
            setTypeface(typeface, if (value / 10 >= 4) Typeface.BOLD else Typeface.NORMAL)
        }

    /** Shows [text] cut with an ellipsis to what fits [lines] lines of [maxWidth] px. */
    fun setTruncatedText(text: String, lines: Int, maxWidth: Int) {
        maxLines = lines
        ellipsize = android.text.TextUtils.TruncateAt.END
        setText(android.text.TextUtils.ellipsize(text, paint, (maxWidth * lines).toFloat(), android.text.TextUtils.TruncateAt.END))
    }

    companion object {
        private val TEXT_SIZES = intArrayOf(
            R.dimen.text_size_0, R.dimen.text_size_1, R.dimen.text_size_2, R.dimen.text_size_3, R.dimen.text_size_4,
            R.dimen.text_size_5, R.dimen.text_size_6, R.dimen.text_size_7, R.dimen.text_size_8, R.dimen.text_size_9
        )

        /** The text size (a dimension resource) of text type [type]. */
        @JvmStatic
        fun getTextSizeDimen(type: Int): Int = TEXT_SIZES[Math.floorMod(type, 10)]

        /** The font weight (400 regular to 800 extra bold) of text type [type]. */
        @JvmStatic
        fun getFontWeight(type: Int): Int = 300 + 100 * (type / 10).coerceIn(1, 5)
    }
}
