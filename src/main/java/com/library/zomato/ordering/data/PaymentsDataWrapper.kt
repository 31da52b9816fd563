package com.library.zomato.ordering.data

import java.io.Serializable

/** A click action's payment: the method to pay with and the amount. */
data class PaymentsDataWrapper(val paymentMethodType: String? = null, val amount: Double? = null) : Serializable
