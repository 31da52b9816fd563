/*
 * Shows a cart offer strip's title. On each bind it replaces the title's click listener with one
 * built from this holder and that bind's data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.ordering.data.CartOfferAvailableStripData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's offer strip: its text; a tap hands the strip's action to [listener]. */
class OfferStripViewHolder(val title: TextView, val listener: Listener) : RecyclerView.ViewHolder(title) {
    interface Listener {
        fun onStripClicked(action: ActionItemData?)
    }

    fun bind(data: CartOfferAvailableStripData) {
        title.text = data.title
        // Setting the listener on every bind keeps a recycled row from acting on a previous
        // strip's data.
        title.setOnClickListener(MultiActionClickListener(25, this, data))
    }
}
