package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View

/** A tooltip under a menu filter ([anchorView]) saying [message], at most [maxWidthFraction] of the screen wide. */
class MenuFilterTooltip(anchorView: View, val message: String) : OverlayViewHolder(anchorView) {
    val maxWidthFraction = 0.6f
}
