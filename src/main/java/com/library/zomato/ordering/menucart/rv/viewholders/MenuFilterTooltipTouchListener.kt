package com.library.zomato.ordering.menucart.rv.viewholders

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryClickListener

/**
 * A touch anywhere on the window-wide [container] dismisses the tooltip (as a tap on it does) and
 * goes on to what is under it.
 */
class MenuFilterTooltipTouchListener(
    private val rootView: ViewGroup?,
    private val container: FrameLayout,
    private val tooltip: MenuFilterTooltip,
    private val layoutListener: MenuFilterTooltipLayoutListener
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            CartDeliveryClickListener(rootView, container, tooltip, layoutListener, 1).onClick(container)
        }
        return false
    }
}
