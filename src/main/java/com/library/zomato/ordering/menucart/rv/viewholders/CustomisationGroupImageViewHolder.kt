package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.ClickDispatcher
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplateWithImage1Data

/** A customisation option with its image; a tap picks it, or tells that it is disabled. */
class CustomisationGroupImageViewHolder(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onItemClicked(data: MenuCustomisationGroupTemplateWithImage1Data)
        fun onDisabledItemClicked()
    }

    fun bind(data: MenuCustomisationGroupTemplateWithImage1Data) {
        itemView.setOnClickListener(ClickDispatcher(20, data, this))
    }
}
