package com.facebook.appevents.iap

import android.content.Context

/**
 * Stand-in for the Facebook SDK's short-named purchase tracker (the served SDK has other names):
 * [h] is the store's billing service it is bound to (none on this host), and each batch of
 * purchases it is handed is kept as logged ([logged], null for a failed read).
 */
class d_2 {
    val logged = ArrayList<List<String>?>()

    companion object {
        @JvmField
        var h: Any? = null

        @JvmField
        val a = d_2()

        /** Logs [purchases] (in-app items, or subscriptions when [isSubscription]) on [tracker]. */
        @JvmStatic
        fun a(tracker: d_2, context: Context?, purchases: ArrayList<String>?, isSubscription: Boolean) {
            tracker.logged.add(purchases?.toList())
        }
    }
}
