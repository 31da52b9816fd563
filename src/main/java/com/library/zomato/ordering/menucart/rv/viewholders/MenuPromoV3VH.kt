package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** A three-line menu promo; a tap hands its promo to [interaction]. */
class MenuPromoV3VH(val textView: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(textView) {
    interface Interaction {
        fun onPromoClicked(promoData: Any)
    }

    var promoData: Any? = null

    init {
        textView.setOnClickListener(ClickDispatcher(this, 17))
    }
}
