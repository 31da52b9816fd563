package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.view.View

/**
 * Shows [tooltip] by [anchor] and keeps it with [helper]; a tap on the tooltip runs its action and
 * then takes it away.
 */
class NitroTooltipController(anchor: View, tooltip: Tooltip, helper: NitroTooltipHelper) {
    private val nitroTooltip = NitroTooltip(anchor, tooltip.text, null)

    /** A tooltip's text and what its action does. */
    class Tooltip(val text: CharSequence, private val action: Runnable?) {
        fun onActionClicked() {
            action?.run()
        }
    }

    /** Hears the tooltip go away. */
    fun interface DismissListener {
        fun onDismiss()
    }

    init {
        helper.controller = this
        helper.tooltip = nitroTooltip
        nitroTooltip.tooltipView.setOnClickListener(com.library.zomato.ordering.menucart.rv.viewholders.ClickListener(19, tooltip, helper))
        nitroTooltip.show(anchor)
    }

    fun dismiss() = nitroTooltip.dismiss(false)
}
