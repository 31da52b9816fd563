package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** Puts what it holds into a page's list. */
interface AdapterUpdater {
    fun updateAdapter(adapter: UniversalAdapter)
}
