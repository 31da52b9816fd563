package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The cart's promo strip; its header's [PromoHeaderData.state] says whether a promo may be picked ("select"). */
data class CartPromoStripData(val promoHeaderData: PromoHeaderData? = null) : UniversalRvData, Serializable {
    data class PromoHeaderData(val title: String? = null, val state: String? = null) : Serializable
}
