package com.library.zomato.ordering.menucart.rv.viewholders

import com.application.zomato.login.ClickDispatcher
import com.zomato.android.zcommons.filters.data.FilterObject
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A dish row of the menu. */
class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Hears of the dish row's actions. */
    interface ViewHolderActions

    interface Interaction {
        fun onDishTagClicked(filterItem: FilterObject.FilterItem)
    }

    var interaction: Interaction? = null

    /** A tap on [tagView] applies or removes the dish tag [item]. */
    fun bindDishTag(tagView: View, item: FilterObject.FilterItem) {
        tagView.setOnClickListener(ClickDispatcher(19, item, this))
    }
}
