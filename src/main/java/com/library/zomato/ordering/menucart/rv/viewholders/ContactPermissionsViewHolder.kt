package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** The row that asks for the contacts permission; a tap hands it to [interaction]. */
class ContactPermissionsViewHolder(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onActionClicked()
    }

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 11))
    }
}
