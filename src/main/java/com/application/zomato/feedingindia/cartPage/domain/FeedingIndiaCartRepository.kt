package com.application.zomato.feedingindia.cartPage.domain

import androidx.lifecycle.MutableLiveData

/** The donation cart's payments: the amount of the last payment made and whether it failed. */
class FeedingIndiaCartRepository {
    val paymentLD = MutableLiveData<Int>()
    val paymentFailedLD = MutableLiveData(false)

    fun makePayment(amount: Int) {
        paymentFailedLD.value = false
        paymentLD.value = amount
    }

    fun onPaymentFailed() {
        paymentFailedLD.value = true
    }

    /** Makes the last payment again; without one there is nothing to retry. */
    fun retryPayment() {
        paymentLD.value?.let { makePayment(it) }
    }
}
