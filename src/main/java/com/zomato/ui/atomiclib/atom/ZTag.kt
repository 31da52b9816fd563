package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A small label in a filled box, such as a user's level.
 */
open class ZTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val box = GradientDrawable()

    fun setTagColor(color: Int) {
        box.setColor(color)
        background = box
    }

    fun setBorderColor(color: Int) {
        box.setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), color)
        background = box
    }
}
