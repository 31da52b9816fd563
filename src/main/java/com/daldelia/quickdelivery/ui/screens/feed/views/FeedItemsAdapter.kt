/*
 * Shows each string in the platform's simple_list_item_1 row and passes a tapped row's string to
 * onItemClicked, which FeedFragment sets.
 */
package com.daldelia.quickdelivery.ui.screens.feed.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The feed's rows, one text each; a tap on one hands its product to [onItemClicked]. */
class FeedItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClicked: ((String) -> Unit)? = null

    var items: List<String> = emptyList()
        set(value) {
            field = value
            // Redraws every row on each assignment, with no diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item
        // Set on each bind so a recycled row carries its current item; a null callback ignores the
        // tap.
        holder.itemView.setOnClickListener { onItemClicked?.invoke(item) }
    }

    override fun getItemCount() = items.size
}
