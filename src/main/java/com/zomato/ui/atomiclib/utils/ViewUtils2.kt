package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zomato.ui.atomiclib.data.ColorData

object ViewUtils2 {
    /**
     * The colour [colorData] names, or null when there is none or its name is not a colour.
     */
    @JvmStatic
    fun resolveColor(context: Context, colorData: ColorData?): Int? {
        val type = colorData?.type ?: return null
        return try {
            Color.parseColor(type)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Fills [view]'s background with [color], its corners rounded by [cornerRadius] pixels and,
     * unless [strokeColor] is 0, a one pixel border of that colour.
     */
    @JvmStatic
    fun applyBackgroundColor(view: View, color: Int, cornerRadius: Int, strokeColor: Int) {
        view.background = GradientDrawable().apply {
            setColor(color)
            this.cornerRadius = cornerRadius.toFloat()
            if (strokeColor != 0) setStroke(1, strokeColor)
        }
    }

    @JvmStatic
    fun setMaxLinesAndEllipsize(textView: TextView, maxLines: Int, truncateAt: TextUtils.TruncateAt) {
        textView.maxLines = maxLines
        textView.ellipsize = truncateAt
    }
}
