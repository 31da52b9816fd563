package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplate1Data

/** A group of customisation options: its title; a tap opens the group through [listener], or tells it the group is disabled. */
class MenuCustomisationGroupViewHolder(val title: TextView, val listener: Listener) : RecyclerView.ViewHolder(title) {
    interface Listener {
        fun onGroupClicked(data: MenuCustomisationGroupTemplate1Data)

        fun onDisabledGroupClicked()
    }

    fun bind(data: MenuCustomisationGroupTemplate1Data) {
        title.text = data.title
        title.alpha = if (data.isEnabled != false) 1f else 0.5f
        title.setOnClickListener(MultiActionClickListener(27, data, this))
    }
}
