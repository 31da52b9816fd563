package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.FrameLayout

/**
 * Keeps [tooltipView] just under its tooltip's anchor, in window coordinates, on each of the
 * anchor's layout passes, and shows the window-wide [container] holding it.
 */
class MenuFilterTooltipLayoutListener(
    val tooltip: MenuFilterTooltip,
    val tooltipView: View,
    val container: FrameLayout
) : OverlayGlobalLayoutListener(tooltip.anchorView, tooltipView) {
    override fun onGlobalLayout() {
        val anchorAt = IntArray(2)
        val containerAt = IntArray(2)
        anchor.getLocationInWindow(anchorAt)
        container.getLocationInWindow(containerAt)
        tooltipView.x = (anchorAt[0] - containerAt[0]).toFloat()
        tooltipView.y = (anchorAt[1] - containerAt[1] + anchor.height).toFloat()
        container.visibility = View.VISIBLE
    }
}
