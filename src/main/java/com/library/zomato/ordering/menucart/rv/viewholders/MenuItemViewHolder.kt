package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A dish row of the menu. */
class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Hears of the dish row's actions. */
    interface ViewHolderActions
}
