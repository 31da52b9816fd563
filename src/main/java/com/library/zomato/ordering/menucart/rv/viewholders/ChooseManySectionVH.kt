package com.library.zomato.ordering.menucart.rv.viewholders

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The header of a customisation section whose options can be picked together; a tap goes to [interaction]. */
class ChooseManySectionVH(val titleView: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(titleView) {
    interface Interaction {
        fun onHeaderClicked()
    }

    init {
        titleView.setOnClickListener(DispatchClickListener(this, 10))
    }

    fun bind(title: String?) {
        titleView.text = title
    }
}
