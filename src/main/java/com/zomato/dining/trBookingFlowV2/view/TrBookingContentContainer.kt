/*
 * Adds a centred progress bar on top of the frame's content. The bar starts hidden, and the page
 * turns it on and off.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/** The table booking page's content, with a loader over it while the page loads. */
class TrBookingContentContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Starts as GONE, so nothing shows until setLoaderVisibility(true) is called.
     */
    val loader = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(loader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the hidden loader takes no room in the layout.
     */
    fun setLoaderVisibility(visible: Boolean) {
        loader.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
