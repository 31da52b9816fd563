package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.ClickDispatcher
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData

/** A bill row that can be removed; a tap hands its popup and type to the [interaction]. */
class CartRemovableBillItemVH(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onRemovableBillItemClicked(popupObject: PopupObject, billItemType: String?)
    }

    fun bind(data: CartRemovableBillItemWithPopupData) {
        itemView.setOnClickListener(ClickDispatcher(29, data, this))
    }
}
