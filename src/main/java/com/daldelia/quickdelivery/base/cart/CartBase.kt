package com.daldelia.quickdelivery.base.cart

import com.daldelia.quickdelivery.ui.base.payments.PaymentRepository
import com.daldelia.quickdelivery.ui.screens.cart.CartRepository

/** The repositories every quick delivery cart screen shares. */
object CartBase {
    val cartRepository: CartRepository by lazy { CartRepository() }
    val paymentRepository: PaymentRepository by lazy { PaymentRepository() }
}
