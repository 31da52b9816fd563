package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A renderer of items of type [T] shown by views of type [V] through a [ViewRendererViewHolder].
 */
abstract class BaseViewRenderer<T : Any, V>(type: Class<out T>) : BaseRenderer(type) {
    @Suppress("UNCHECKED_CAST")
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder as? ViewRendererViewHolder<T>)?.bind(item as T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun rebindView(universalData: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        rebindView(universalData as T, holder, payloads.toMutableList())
    }

    /** Fills the row again for [payloads]; an empty list rebinds the whole item. */
    open fun rebindView(item: T, holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) holder?.let { bindView(item as UniversalRvData, it) }
    }
}
