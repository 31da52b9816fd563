package com.library.zomato.ordering.dine.checkoutCart.data

import java.io.Serializable

/** What a dining screen opens with: the link's query parameters. */
class DineCheckoutCartInitModel(val queryParams: HashMap<String, String>) : Serializable
