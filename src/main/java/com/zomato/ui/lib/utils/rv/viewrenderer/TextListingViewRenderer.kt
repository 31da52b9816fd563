package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.data.listing.TextListingData

/** Renders text listing rows: their taps, tooltips and fallbacks go to a [TextTagItemListener]. */
class TextListingViewRenderer {
    interface TextTagItemListener {
        fun onTextListingClicked(textListingData: TextListingData)

        fun onTooltipClicked(text: String?, view: View?, tooltipActionData: TooltipActionData?)

        fun onZTooltipClicked(text: String?, view: View?, zTooltipDataContainer: ZTooltipDataContainer?)

        /** A tap that runs [actionItemData], or hands on [str] when the row has no action. */
        fun onItemClickedWithFallback(actionItemData: ActionItemData?, str: String?)
    }
}
