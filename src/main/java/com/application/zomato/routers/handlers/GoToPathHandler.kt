package com.application.zomato.routers.handlers

import android.app.Activity
import android.net.Uri
import com.application.zomato.routers.RouterUtils

/**
 * Resolves a goto link (/goto?url=LINK&page_type=TYPE) to the link it names and hands it to
 * [onResolved]; a goto link naming none opens home.
 */
object GoToPathHandler {
    fun handle(activity: Activity, data: Uri, onResolved: (String, DeeplinkSegment) -> Unit) {
        val url = data.getQueryParameter("url")
        if (url.isNullOrBlank()) {
            RouterUtils.openDefault(activity)
            return
        }
        val pageType = DeeplinkPageType(data.getQueryParameter("page_type") ?: "")
        onResolved(url, DeeplinkSegment(Uri.parse(url).pathSegments.firstOrNull(), pageType))
    }
}
