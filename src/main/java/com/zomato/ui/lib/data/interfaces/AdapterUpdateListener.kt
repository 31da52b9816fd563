package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** Hears which adapter now holds a list's rows. */
fun interface AdapterUpdateListener {
    fun updateAdapter(adapter: UniversalAdapter)
}
