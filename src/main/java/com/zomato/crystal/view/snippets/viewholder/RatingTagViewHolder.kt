package com.zomato.crystal.view.snippets.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.zomato.ui.lib.organisms.snippets.crystal.data.RatingTagData

/** A tag of the crystal page's rating; a tap toggles it, shown as the view's selection, and tells [listener]. */
class RatingTagViewHolder(private val title: TextView, val listener: Listener?) : RecyclerView.ViewHolder(title) {
    interface Listener {
        fun onTagSelectionChanged()
    }

    fun bind(tag: RatingTagData) {
        title.text = tag.title
        title.isSelected = tag.isSelected ?: false
        title.setOnClickListener(CartItemClickListener(-1, tag, this))
    }

    fun onTagToggled(rating: Int, selected: Boolean) {
        title.isSelected = selected
    }
}
