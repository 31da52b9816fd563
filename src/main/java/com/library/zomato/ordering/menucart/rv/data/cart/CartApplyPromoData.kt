package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cart's apply-promo row: its popup, its action and its [state]. */
data class CartApplyPromoData(val applyPopupObject: PopupObject? = null, val clickAction: ActionItemData? = null, val state: String? = null) : UniversalRvData
