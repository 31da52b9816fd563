package com.library.zomato.ordering.dine.paymentStatus.view

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A dine-in payment's status as the backend answers it: its title, the detail lines under it and
 * a button; a payment it cannot take is "failed" with its [message].
 */
data class DinePaymentStatusData(
    val status: String? = null,
    val message: String? = null,
    val title: String? = null,
    val details: List<String>? = null,
    val button: ButtonData? = null
)
