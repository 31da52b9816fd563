/*
 * Shows the tooltip through the fragment only when data is present and the utility check finds the
 * host activity valid.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.zdatakit.utils.Utils

internal class TooltipHandler(private val fragment: BaseCartFragment) : (TooltipActionData?) -> Unit {
    override fun invoke(data: TooltipActionData?) {
        if (data != null && !Utils.isActivityInvalid(fragment.activity())) {
            fragment.showTooltip(data)
        }
    }
}
