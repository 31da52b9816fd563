package com.library.zomato.ordering.newpromos.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The promo page's state: whether a code may be applied now, and the code entered to apply. */
class PromoFlowViewModel : ViewModel() {
    var isPromoApplyAllowed = true
    val enteredPromoCode = MutableLiveData<String>()

    fun onPromoCodeEntered(code: String) {
        enteredPromoCode.value = code
    }
}
