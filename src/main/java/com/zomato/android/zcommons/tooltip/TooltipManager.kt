/*
 * Dismisses the given popup tooltip; a null one is simply skipped.
 */
package com.zomato.android.zcommons.tooltip

import android.widget.PopupWindow

/**
 * Hides the screen's tooltips.
 */
class TooltipManager {
    fun hideTooltip(tooltip: PopupWindow?) {
        tooltip?.dismiss()
    }
}
