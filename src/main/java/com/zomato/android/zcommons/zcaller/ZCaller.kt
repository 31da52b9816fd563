package com.zomato.android.zcommons.zcaller

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Calls the first of [phoneNumbers] from [activity], as caller [callerId]. */
class ZCaller(private val activity: Activity, private val phoneNumbers: ArrayList<String>?, private val callerId: Int) {
    fun call() {
        val number = phoneNumbers?.firstOrNull { it.isNotEmpty() } ?: return
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
    }
}
