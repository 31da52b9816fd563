package com.zomato.ui.lib.data.action

/**
 * A deeplink to open.
 */
data class DeeplinkActionData(val url: String?)
