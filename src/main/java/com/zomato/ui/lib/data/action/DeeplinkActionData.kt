package com.zomato.ui.lib.data.action

/**
 * A deeplink to open, with what to post back to the search that gave it, and the request code it
 * opens for a result under.
 */
data class DeeplinkActionData(val url: String?, val postbackParams: String? = null, val requestCode: Int? = null)
