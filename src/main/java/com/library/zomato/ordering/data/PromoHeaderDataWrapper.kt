package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The promos' header row: its header with a button. */
data class PromoHeaderDataWrapper(val promoHeaderData: PromoHeaderData?) : UniversalRvData {
    data class PromoHeaderData(val button: ButtonData? = null)
}
