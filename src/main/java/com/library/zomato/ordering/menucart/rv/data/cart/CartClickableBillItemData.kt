package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A bill row that opens a popup on a tap. */
data class CartClickableBillItemData(val title: String? = null, val billItemType: String? = null, val popupData: PopupObject? = null) : UniversalRvData
