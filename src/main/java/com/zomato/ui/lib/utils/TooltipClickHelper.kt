/*
 * Wires a tooltip's action button to a click listener that is built with a fixed code, this helper
 * and the tooltip's data; [listener] may be null.
 */
package com.zomato.ui.lib.utils

import android.view.View
import com.application.zomato.login.LoginActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.BaseTooltipData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType2

/** Hands the taps on a tooltip's button to [listener]. */
class TooltipClickHelper(val listener: Listener?) {
    interface Listener {
        fun onTooltipActionClicked(action: ActionItemData?, tooltipData: BaseTooltipData)
    }

    fun bindActionButton(button: View, data: TooltipDataType2) {
        // This replaces any click listener the button had before.
        button.setOnClickListener(LoginActionClickListener(14, this, data))
    }
}
