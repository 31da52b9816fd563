package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.application.zomato.R

/**
 * The app's text view. Its [textViewType] is a two-digit text style: the tens digit is the weight
 * (1 light to 5 heaviest; 4 and up are bold), the units digit the size step (0 is 10sp, each step
 * 2sp more). An icon code set at its start or end is drawn there at the text's size.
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

    /** Draws icon [code] before the text; null or empty removes it. */
    fun setTextDrawableStart(code: String?) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(iconDrawable(code), drawables[1], drawables[2], drawables[3])
    }

    /** Draws icon [code] after the text; null or empty removes it. */
    fun setTextDrawableEnd(code: String?) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], iconDrawable(code), drawables[3])
    }

    /** Tints the icons drawn beside the text. */
    fun setCompoundDrawableColor(color: Int) {
        compoundDrawablesRelative.forEach { it?.setTint(color) }
    }

    private fun iconDrawable(code: String?): Drawable? =
        if (code.isNullOrEmpty()) null else IconDrawable(code, textSize, currentTextColor)

    /** An icon font glyph [code] drawn in a square of [size] px. */
    class IconDrawable(val code: String, size: Float, color: Int) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = size
            textAlign = Paint.Align.CENTER
            this.color = color
        }

        init {
            setBounds(0, 0, size.toInt(), size.toInt())
        }

        override fun draw(canvas: Canvas) {
            val box = bounds
            canvas.drawText(code, box.exactCenterX(), box.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint)
        }

        override fun setTint(tintColor: Int) {
            paint.color = tintColor
            invalidateSelf()
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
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
