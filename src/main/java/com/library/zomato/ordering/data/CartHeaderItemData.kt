package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/** One item of the cart's header: its title, and what a tap on it does. */
data class CartHeaderItemData(val title: TextData? = null, val clickAction: ActionItemData? = null)
