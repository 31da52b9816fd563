package com.library.zomato.ordering.menucart.gold.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.source.x

/**
 * The gold membership strip of the menu; a tap goes to [listener] once the tap's press has drawn.
 */
class GoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onAction()
    }

    var listener: Listener? = null

    /** Passes a tap on the strip to [listener] at once. */
    fun onTap() {
        listener?.onAction()
    }

    init {
        setOnClickListener { post(x(this, 14)) }
    }
}
