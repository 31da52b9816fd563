package com.zomato.ui.lib.snippets.separatornew

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.R

/**
 * A thin line between sections: type 0 is one pixel high, any other type a thick band.
 */
class NitroZSeparator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    fun setZSeparatorType(type: Int) {
        minimumHeight = if (type == 0) 1 else resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    }

    fun setSeparatorColor(color: Int) = setBackgroundColor(color)
}
