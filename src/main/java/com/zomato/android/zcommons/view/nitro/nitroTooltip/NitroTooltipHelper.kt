package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.widget.PopupWindow

/**
 * Holds the tooltip a screen shows, so it can be dismissed when the screen moves.
 */
class NitroTooltipHelper {
    var tooltip: PopupWindow? = null
}
