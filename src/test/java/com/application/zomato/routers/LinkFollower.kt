package com.application.zomato.routers

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens the app [link] as the system does (through DeepLinkRouter, then ShortlinkRouter) and gives the intent they start. */
fun followLink(link: Uri): Intent {
    val deepLinkRouter = Robolectric.buildActivity(DeepLinkRouter::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val routed = shadowOf(deepLinkRouter).nextStartedActivity
    return shadowOf(Robolectric.buildActivity(ShortlinkRouter::class.java, routed).setup().get()).nextStartedActivity
}
