package com.facebook.appevents.iap

/**
 * Stand-in for the Facebook SDK's short-named purchase-tracking switch (the served SDK has other
 * names): [a] starts tracking purchases, which is then on.
 */
class e_2 {
    var tracking = false

    fun a() {
        tracking = true
    }

    companion object {
        @JvmField
        val a = e_2()
    }
}
