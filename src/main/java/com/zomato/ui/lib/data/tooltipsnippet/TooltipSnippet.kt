package com.zomato.ui.lib.data.tooltipsnippet

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A tooltip snippet: the action of its type-1 form, handed to its [ClickListener] on a tap.
 */
data class TooltipSnippet(val data: ActionItemData? = null) {
    interface ClickListener {
        fun onTooltipSnippetType1Clicked(data: ActionItemData?)
    }
}
