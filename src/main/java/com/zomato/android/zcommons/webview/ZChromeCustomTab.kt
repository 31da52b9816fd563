package com.zomato.android.zcommons.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens an outside page in the browser. */
object ZChromeCustomTab {
    @JvmStatic
    fun open(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
