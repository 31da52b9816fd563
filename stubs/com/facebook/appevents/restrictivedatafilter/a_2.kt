package com.facebook.appevents.restrictivedatafilter

/**
 * Stand-in for the Facebook SDK's short-named restrictive data filter (the served SDK has other
 * names): [b] says it is on; [b()] loads its rules from the app settings, of which there are none
 * here, so it keeps no rule.
 */
object a_2 {
    @Volatile
    @JvmField
    var b = false

    @JvmField
    val rules = ArrayList<String>()

    @JvmStatic
    fun b() {
        rules.clear()
    }
}
