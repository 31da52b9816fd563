package com.library.zomato.ordering.deprecated.billInfo

import java.io.Serializable

/** A row of a bill, by its [billItemType]. */
data class BillItemData(val title: String? = null, val billItemType: String? = null) : Serializable
