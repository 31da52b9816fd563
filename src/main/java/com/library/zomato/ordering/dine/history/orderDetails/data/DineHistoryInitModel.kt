package com.library.zomato.ordering.dine.history.orderDetails.data

import java.io.Serializable

/** What a dining screen opens with: the link's query parameters. */
class DineHistoryInitModel(val queryParams: HashMap<String, String>) : Serializable
