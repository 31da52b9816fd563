package com.zomato.android.zcommons.zcaller

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Calls the first of [phoneNumbers] from [activity], as caller [callerId]. */
class ZCaller(private val activity: Activity?, private val phoneNumbers: ArrayList<String>?, private val callerId: Int) {
    constructor(activity: Activity?, phoneNumber: String, callerId: Int) : this(activity, arrayListOf(phoneNumber), callerId)

    fun call() {
        val number = phoneNumbers?.firstOrNull { it.isNotEmpty() } ?: return
        call(number)
    }

    /** Calls [number] from the activity, if it is still there. */
    fun call(number: String) {
        activity?.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
    }
}
