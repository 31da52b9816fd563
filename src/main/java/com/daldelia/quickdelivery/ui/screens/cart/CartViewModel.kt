package com.daldelia.quickdelivery.ui.screens.cart

import androidx.lifecycle.ViewModel
import com.daldelia.quickdelivery.ui.base.payments.PaymentRepository
import com.daldelia.quickdelivery.ui.screens.cart.views.CartSnippetInteraction

/** The quick delivery cart's state, over the shared repositories; its rows' taps go to [interaction]. */
class CartViewModel(
    val cartRepository: CartRepository,
    val paymentRepository: PaymentRepository,
    val interaction: CartSnippetInteraction
) : ViewModel()
