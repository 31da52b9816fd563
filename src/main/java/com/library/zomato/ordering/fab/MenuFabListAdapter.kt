/*
 * Backs the floating list with one plain TextView row per name; each holder sets up its click once
 * and reports its row's place when tapped.
 */
package com.library.zomato.ordering.fab

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The rows of the menu's floating list: each category's name; a tapped row's place goes to [onItemSelected]. */
class MenuFabListAdapter(private val names: List<String>, private val onItemSelected: (Int) -> Unit) :
    RecyclerView.Adapter<MenuFabListAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(val containerView: TextView) : RecyclerView.ViewHolder(containerView) {
        init {
            containerView.setOnClickListener(DispatchClickListener(this, 6))
        }

        fun onItemClicked(view: View?) {
            // Read at tap time so a recycled holder reports the row it now shows; NO_POSITION, as
            // during a pending update or removal, is ignored.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemSelected(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.containerView.text = names[position]
    }

    override fun getItemCount() = names.size
}
