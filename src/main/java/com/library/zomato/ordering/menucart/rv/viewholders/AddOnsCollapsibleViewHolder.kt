package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.LoginActionClickListener
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData

/** A collapsible group of add-ons; a tap on it goes to [listener] with the row's position. */
class AddOnsCollapsibleViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onAddOnsCollapsibleClicked(position: Int, data: AddOnsCollapsibleData)
    }

    fun bind(data: AddOnsCollapsibleData) {
        itemView.setOnClickListener(LoginActionClickListener(3, this, data))
    }
}
