package com.application.zomato.gold.newgold.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.gold.newgold.cart.models.GoldCartModel
import payments.zomato.paymentkit.models.PaymentInstrument

/** Holds the gold cart and starts its payments. */
class GoldCartViewModel : ViewModel() {
    var cartModel: GoldCartModel? = GoldCartModel()

    private val _paymentStarted = MutableLiveData<PaymentInstrument?>()

    /** The method each payment attempt was started with, latest last. */
    val paymentStarted: LiveData<PaymentInstrument?> = _paymentStarted

    /** Starts the payment again with the method already picked. */
    fun retryPayment() {
        _paymentStarted.value = cartModel?.paymentInstrument
    }
}
