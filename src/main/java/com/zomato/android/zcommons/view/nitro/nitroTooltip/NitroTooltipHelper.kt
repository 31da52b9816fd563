package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.widget.PopupWindow

/**
 * Holds the tooltip a screen shows, so it can be dismissed when the screen moves.
 */
class NitroTooltipHelper {
    var tooltip: PopupWindow? = null
        set(value) {
            field = value
            lastTooltip = value
        }

    /** The controller of the tooltip shown, which takes it away. */
    var controller: NitroTooltipController? = null

    companion object {
        private var lastTooltip: PopupWindow? = null

        /** Dismisses the tooltip last given to a helper, if it shows. */
        @JvmStatic
        fun execute() {
            lastTooltip?.takeIf { it.isShowing }?.dismiss()
        }
    }
}
