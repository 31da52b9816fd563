package com.zomato.ui.atomiclib.utils.rv.adapter

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Helpers that change an adapter's rows in place.
 */
object UniversalAdapterUtils {
    /** Rebinds, with [payload], every row whose item [predicate] accepts. */
    @JvmStatic
    fun updateItemsWithPayload(adapter: UniversalAdapter, payload: Any, predicate: (UniversalRvData) -> Boolean) {
        adapter.items.forEachIndexed { index, item ->
            if (predicate(item)) adapter.notifyItemChanged(index, payload)
        }
    }
}
