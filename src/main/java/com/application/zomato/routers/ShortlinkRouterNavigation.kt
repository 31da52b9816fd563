package com.application.zomato.routers

import android.content.Intent
import android.net.Uri

/**
 * Opens the link [url] that a goto link resolved to ([segment] of page type [segmentType]) through
 * the router again, and closes this one.
 */
fun ShortlinkRouter.openUrl(url: String, segment: String?, segmentType: String?) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), this, ShortlinkRouter::class.java)
    intent.putExtra("segment", segment)
    intent.putExtra("segment_type", segmentType)
    RouterUtils.startActivity(this, intent)
    finish()
}
