/*
 * Holds a promo ticket's data in a settable field. The row's click listener is built with this
 * holder, so the field can be set after construction.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** A promo ticket; a tap hands its ticket to [interaction]. */
class PromoTicketVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onPromoClicked(promoTicketData: Any)
    }

    var promoTicketData: Any? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 21))
    }
}
