package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's row of who the order is for; a tap runs the row's click action. */
class CartUserInfoViewHolder(private val title: TextView) : RecyclerView.ViewHolder(title) {
    fun bind(data: CartUserInfoData) {
        title.text = data.title
        title.setOnClickListener(ClickListener(7, this, data))
    }

    fun handleClickAction(clickAction: ActionItemData?) {
        clickAction?.let { ActionItemResolver.resolveAction(it, itemView.context) }
    }
}
