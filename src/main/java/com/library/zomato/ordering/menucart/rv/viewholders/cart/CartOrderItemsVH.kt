package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.ClickDispatcher
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemsData

/** The cart's ordered items' header: its triangle folds and unfolds the list through the [interaction]. */
class CartOrderItemsVH(val expandIcon: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(expandIcon) {
    interface Interaction {
        fun onExpandToggled(expanded: Boolean)
    }

    fun bind(data: CartOrderItemsData) {
        expandIcon.setOnClickListener(ClickDispatcher(27, data, this))
    }
}
