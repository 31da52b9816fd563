package com.library.zomato.ordering.menucart.helpers

import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The menu's subcategory rail: the pill of the subcategory the menu shows is the selected one,
 * and the rail scrolls to it.
 */
class MenuSubcategoryRailController(val recyclerView: RecyclerView, val adapter: UniversalAdapter) {
    init {
        recyclerView.adapter = adapter
    }

    /** Selects the pill of subcategory [id] once the rail has laid out its current change. */
    fun selectSubcategory(id: String) {
        recyclerView.post(DeferredTaskRunnable(1, this, id))
    }

    /** The pill at [index] became the selected one: the rail brings it into view. */
    fun onSubcategorySelected(index: Int, smoothScroll: Boolean) {
        if (smoothScroll) recyclerView.smoothScrollToPosition(index) else recyclerView.scrollToPosition(index)
    }
}
