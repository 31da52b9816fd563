package com.library.zomato.ordering.order.referral

import androidx.lifecycle.MutableLiveData

/**
 * Fetches the user's referral details from [requestUrl] with [requestParams], one fetch at a time
 * ([canFetch] is false while one runs); [listener] is the screen that shows them.
 */
class ReferralHelper(val requestUrl: String, val requestParams: Map<String, String>) {
    var listener: Any? = null
    var canFetch = true
    val referralDetails = MutableLiveData<String?>()

    fun onFetchStarted() {
        canFetch = false
    }

    /** The fetch ended with [body], null when it failed. */
    fun onFetched(body: String?) {
        canFetch = true
        referralDetails.value = body
    }
}
