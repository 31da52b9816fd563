package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A bill row of [billItemType] with the popup that explains it. */
data class CartRemovableBillItemWithPopupData(
    val title: String? = null,
    val billItemType: String? = null,
    val popupObject: PopupObject? = null
) : UniversalRvData
