package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip

import android.content.Context
import com.application.zomato.login.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZTextView

/** The cart's promo strip: it shows its header's title; a tap may pick a promo through the [interaction]. */
class CartPromoStripView(context: Context) : ZTextView(context) {
    interface Interaction {
        fun onCartPromoStripClicked(data: CartPromoStripData)
    }

    var interaction: Interaction? = null

    fun setData(data: CartPromoStripData) {
        text = data.promoHeaderData?.title
        setOnClickListener(ClickDispatcher(6, data, this))
    }
}
