package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The rail of past orders; it shows [maxLimit] of them, or all when the limit is 0. */
data class PreviousOrderRailRVData(val orders: List<String> = emptyList(), var maxLimit: Int = 0) : UniversalRvData
