/*
 * On each bind, replaces the apply-promo row's click listener with one built from this holder and
 * the bound data, so a tap acts on the latest data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.ClickDispatcher
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's apply-promo row; a tap hands its popup, action and state to the [interaction]. */
class CartApplyPromoVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        /**
         * Each of the three arguments may be null.
         */
        fun onApplyPromoClicked(popupObject: PopupObject?, clickAction: ActionItemData?, state: String?)
    }

    fun bind(data: CartApplyPromoData) {
        itemView.setOnClickListener(ClickDispatcher(28, this, data))
    }
}
