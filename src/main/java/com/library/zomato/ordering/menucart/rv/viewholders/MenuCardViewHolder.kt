package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A dish card of the menu. */
class MenuCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Hears of the dish card's actions. */
    interface MenuCardListener
}
