package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tag.TagData

/** An order promo with its code tag; a tap is tracked on the tag and runs the promo's action. */
class OrderPromoVH(val textView: TextView) : RecyclerView.ViewHolder(textView) {
    class OrderPromo(val displayCodeTagData: TagData?, val clickAction: ActionItemData?)

    var orderPromo: OrderPromo? = null

    init {
        textView.setOnClickListener(ClickDispatcher(this, 20))
    }

    fun handlePromoClick() {
        orderPromo?.clickAction?.let { ActionItemResolver.resolveAction(it, textView.context) }
    }
}
