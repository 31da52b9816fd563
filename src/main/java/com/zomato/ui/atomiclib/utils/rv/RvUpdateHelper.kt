package com.zomato.ui.atomiclib.utils.rv

import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Hands a list's new items to its adapter after the list's current layout pass, which may not see
 * its adapter change; of several updates asked for before then, the last one is applied.
 */
class RvUpdateHelper(private val recyclerView: RecyclerView, private val adapter: UniversalAdapter) {
    private var pendingItems: List<UniversalRvData>? = null

    fun submit(items: List<UniversalRvData>) {
        pendingItems = items
        recyclerView.post(ViewActionRunnable(this, 22))
    }

    fun applyUpdate() {
        val items = pendingItems ?: return
        pendingItems = null
        adapter.setItems(items)
    }
}
