package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.ClickDispatcher
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.CartClickableBillItemData

/** A bill row that shows its title; a tap hands its type and popup to the [interaction]. */
class CartClickableBillItemVH(val titleView: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(titleView) {
    interface Interaction {
        fun onBillItemClicked(title: String?, billItemType: String?, popupData: PopupObject?)
    }

    fun bind(data: CartClickableBillItemData) {
        titleView.text = data.title
        titleView.setOnClickListener(ClickDispatcher(25, this, data))
    }
}
