package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A thin line between sections; its colour is the layout's background.
 */
class ZSeparator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun setSeparatorColor(color: Int) = setBackgroundColor(color)
}
