package com.zomato.ui.atomiclib.utils.rv.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list shown over and over: it has [LOOP_COUNT] rows, row n showing item n modulo the item
 * count, so an auto-scroller can run on past the last item.
 */
class RvAdapter(
    private val createView: (ViewGroup) -> View,
    private val bindView: (View, Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any?>()

    fun setItems(newItems: List<Any?>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else LOOP_COUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(createView(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindView(holder.itemView, items[position % items.size])

    companion object {
        const val LOOP_COUNT = 500
    }
}
