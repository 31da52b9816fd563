package com.clevertap.android.sdk.pushnotification

import android.os.Bundle

/** Stand-in for the analytics SDK's short-named push helpers: [a] reads the account id of a push's extras. */
object f_2 {
    @JvmStatic
    fun a(extras: Bundle?): String? = extras?.getString("wzrk_acct_id")
}
