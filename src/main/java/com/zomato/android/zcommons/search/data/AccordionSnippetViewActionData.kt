package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An accordion snippet at [position] opened ([isExpanded]) or closed: its [childItems] show below
 * it while it is open.
 */
data class AccordionSnippetViewActionData(
    val position: Int,
    val isExpanded: Boolean,
    val childItems: List<UniversalRvData>
) {
    companion object {
        /** Shows or hides [data]'s child items right below its snippet in [adapter]. */
        @JvmStatic
        fun handleAccordionAction(data: AccordionSnippetViewActionData, adapter: UniversalAdapter) {
            val start = data.position + 1
            if (data.position !in adapter.items.indices || data.childItems.isEmpty()) return
            val shown = adapter.items.subList(start, minOf(start + data.childItems.size, adapter.items.size))
            if (data.isExpanded && shown != data.childItems) {
                adapter.items.addAll(start, data.childItems)
                adapter.notifyItemRangeInserted(start, data.childItems.size)
            } else if (!data.isExpanded && shown == data.childItems) {
                shown.clear()
                adapter.notifyItemRangeRemoved(start, data.childItems.size)
            }
        }
    }
}
