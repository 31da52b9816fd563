package com.library.zomato.ordering.crystal.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the order tracking page; its [listener] hears the row's actions. */
class CrystalViewHolder(view: View, val listener: ActionListener?) : RecyclerView.ViewHolder(view) {
    /** What the order tracking page's rows report their actions to. */
    interface ActionListener
}
