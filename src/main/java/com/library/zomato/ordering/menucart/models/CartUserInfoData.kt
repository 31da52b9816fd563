package com.library.zomato.ordering.menucart.models

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cart's row of who the order is for, and what a tap on it does. */
data class CartUserInfoData(val title: String? = null, val clickAction: ActionItemData? = null) : UniversalRvData
