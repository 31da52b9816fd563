package com.facebook.appevents.iap

/**
 * Stand-in for the Facebook SDK's billing client wrapper (not served here; the store is a host):
 * [r] holds the purchases' product ids; [d] asks the store for their details, which the billing
 * stand-in has none of, and then runs the follow-up query. [queried] keeps what was asked.
 */
class InAppPurchaseBillingClientWrapper {
    @JvmField
    val r = LinkedHashSet<String>()

    val queried = ArrayList<List<String>>()

    fun d(skus: ArrayList<String>, queryRunnable: Runnable) {
        queried.add(skus)
        queryRunnable.run()
    }
}
