package com.zomato.ui.atomiclib.utils.rv.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/**
 * A list of mixed items, each drawn by the renderer of its type; items of no renderer's type are
 * left out.
 */
class UniversalAdapter(private val renderers: List<BaseRenderer>) : HelperAdapter() {
    override val items = ArrayList<UniversalRvData>()
    val itemList: List<UniversalRvData> get() = items

    /** An adapter of the renderers among [renderers]; anything else in the list is left out. */
    constructor(renderers: ArrayList<Any>) : this(renderers.filterIsInstance<BaseRenderer>())

    fun updateItems(newItems: List<UniversalRvData>) {
        items.clear()
        items.addAll(newItems.filter { item -> renderers.any { it.type.isInstance(item) } })
        notifyDataSetChanged()
    }

    /** Puts [newItems] in place of the current items, or after them when [clearOld] is false. */
    fun updateItems(newItems: List<UniversalRvData>, clearOld: Boolean) {
        if (clearOld) updateItems(newItems) else updateItems(items + newItems)
    }

    /** Shows [newItems] in place of the current items. */
    fun setData(newItems: List<UniversalRvData?>) = updateItems(newItems.filterNotNull())

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<UniversalRvData>) {
        val start = items.size
        items.addAll(newItems.filter { item -> renderers.any { it.type.isInstance(item) } })
        notifyItemRangeInserted(start, items.size - start)
    }

    /** Puts [newItems] in at [position], before the item there. */
    fun addItems(position: Int, newItems: List<UniversalRvData>) {
        val added = newItems.filter { item -> renderers.any { it.type.isInstance(item) } }
        items.addAll(position, added)
        notifyItemRangeInserted(position, added.size)
    }

    fun getItemAt(position: Int): UniversalRvData? = items.getOrNull(position)

    fun getItem(position: Int): UniversalRvData? = getItemAt(position)

    val dataList: List<UniversalRvData> get() = items

    fun getDataCount(): Int = items.size

    /** How many items the list holds. */
    fun d(): Int = items.size

    /**
     * The items from [start] up to [end] were replaced; their number may have changed, so the
     * whole list redraws.
     */
    @Suppress("UNUSED_PARAMETER")
    fun k(start: Int, end: Int) = notifyDataSetChanged()

    fun removeItem(position: Int) = removeItems(position, 1)

    /** Takes out up to [count] items from [start]. */
    fun removeItems(start: Int, count: Int) {
        val end = minOf(start + count, items.size)
        if (start < 0 || start >= end) return
        items.subList(start, end).clear()
        notifyItemRangeRemoved(start, end - start)
    }

    /** Redraws the row at [position] with [payload]. */
    fun updateItemAt(position: Int, payload: Any?) = notifyItemChanged(position, payload)

    fun setItems(newItems: List<UniversalRvData>) = updateItems(newItems)

    /** As [updateItemAt]; without a position nothing is redrawn. */
    fun updateItem(position: Int?, payload: Any?) {
        if (position != null) updateItemAt(position, payload)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = renderers.indexOfFirst { it.type.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        renderers[viewType].createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        renderers[holder.itemViewType].bindView(items[position], holder)

    /** A change with payloads (see notifyItemChanged) goes to the renderer's rebindView. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else renderers[holder.itemViewType].rebindView(items[position], holder, payloads)
    }
}
