package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.view.View
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** Holds a tooltip's view; a tap on the tooltip hides it. */
class NitroTooltipHolder(val tooltipView: View) {
    init {
        tooltipView.setOnClickListener(ViewClickDispatcher(this, 12))
    }
}
