package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener

/** A menu promo of the second style; a tap hands the promo to [listener]. */
class MenuPromoV2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onPromoClicked(promoData: Any)
    }

    var promoData: Any? = null
    var listener: Listener? = null

    init {
        itemView.setOnClickListener(SwitchingClickListener(this, 28))
    }
}
