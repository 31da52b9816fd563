package com.zomato.ui.atomiclib.utils.rv.mvvm

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.interfaces.TypedRvData

/**
 * A list whose rows are made by [onCreateItemViewHolder] for each item's view type (the type a
 * [TypedRvData] item names, else -1) and bound to their item.
 */
abstract class RecyclerViewAdapter<T> : RecyclerView.Adapter<BindingViewHolder<*, *>>() {
    val items = ArrayList<T>()

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, out ItemBinder<*>>

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position] as? TypedRvData)?.type ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> =
        onCreateItemViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
        (holder as BindingViewHolder<T, ItemBinder<T>>).bind(items[position])
    }
}
