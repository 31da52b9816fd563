package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's header: the location it names; a tap runs the header's click action. A tap on its bottom button goes to [listener]. */
class CartHeaderViewHolder(private val title: TextView, private val bottomButton: ZButton? = null) : RecyclerView.ViewHolder(title) {
    interface Listener {
        fun onBottomButtonClicked(action: ActionItemData?)
    }

    var listener: Listener? = null

    fun bind(data: CartHeaderData) {
        title.text = data.title
        title.setOnClickListener(ClickListener(5, this, data))
        bottomButton?.text = data.bottomButton.text
        bottomButton?.setOnClickListener(MultiActionClickListener(BOTTOM_BUTTON_CLICK, this, data))
    }

    fun handleClickAction(clickAction: ActionItemData?) {
        clickAction?.let { ActionItemResolver.resolveAction(it, itemView.context) }
    }

    companion object {
        /** The listener's kind for this row: any kind past its numbered ones is the cart header's bottom button. */
        const val BOTTOM_BUTTON_CLICK = 29
    }
}
