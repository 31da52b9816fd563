package com.library.zomato.ordering.order.history.recyclerview.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A past order's card in the order history: the order's tab id and its title. */
data class OrderItemCardData(val tabId: String? = null, val title: String? = null) : UniversalRvData
