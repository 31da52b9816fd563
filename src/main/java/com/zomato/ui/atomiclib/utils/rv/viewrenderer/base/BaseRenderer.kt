package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.RvViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Makes and fills the rows of one item type ([type]) for a universal adapter.
 */
abstract class BaseRenderer(val type: Class<*>) {
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /** Fills the row with [item]; a data-bound row ([RvViewHolder]) hands it to its binding. */
    open fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder as? RvViewHolder<*>)?.bind(item)
    }

    /** Fills the row again for [payloads]; by default the whole row. */
    open fun rebindView(universalData: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        holder?.let { bindView(universalData, it) }
    }
}
