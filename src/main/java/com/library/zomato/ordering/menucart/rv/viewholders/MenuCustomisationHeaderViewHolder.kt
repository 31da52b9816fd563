/*
 * Sets up two separate taps. bind puts a listener on the whole item that carries the restaurant
 * card's action. bindHeader fills the optional title and gives it a listener that carries the
 * header data. The two calls work in either order, and bindHeader does nothing when there is no
 * title view.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.ClickDispatcher
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The customisation page's header; a tap on its restaurant card runs the card's action, one on its [title] goes to [interaction]. */
class MenuCustomisationHeaderViewHolder(itemView: View, val interaction: Interaction, val title: TextView? = null) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onRestaurantCardClicked(action: ActionItemData)

        fun onHeaderClicked(data: MenuCustomisationHeaderData)
    }

    /**
     * The same object as interaction, under a second name.
     */
    val listener: Interaction get() = interaction

    fun bind(restaurantCardAction: ActionItemData) {
        itemView.setOnClickListener(ClickDispatcher(21, this, restaurantCardAction))
    }

    fun bindHeader(data: MenuCustomisationHeaderData) {
        title?.text = data.title
        // Each bindHeader call replaces the earlier listener, so a tap carries the latest header
        // data.
        title?.setOnClickListener(MultiActionClickListener(28, this, data))
    }
}
