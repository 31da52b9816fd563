package com.facebook.appevents.aam

/** Stand-in for the Facebook SDK's short-named automatic-matching manager: whether it is on. */
object b_2 {
    @Volatile
    @JvmStatic
    var enabled = false
}
