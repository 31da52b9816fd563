package com.library.zomato.ordering.dine.paymentStatus.view

import java.io.Serializable

/** What a dining screen opens with: the link's query parameters. */
class DinePaymentStatusInitModel(val queryParams: HashMap<String, String>) : Serializable
