package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/**
 * The cart button snippet that quick delivery's pages hold in their bottom strip; a tap goes to
 * the page's listener.
 */
class GenericCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    interface GenericCartButtonListener {
        fun onCartButtonClicked()
    }

    fun setCartButtonListener(listener: GenericCartButtonListener) {
        setOnClickListener(ViewClickDispatcher(listener, 5))
    }
}
