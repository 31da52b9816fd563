package com.zomato.android.zcommons.overlay

/**
 * What the overlay over a list shows: a progress bar while loading, or a message.
 */
data class NitroOverlayData(val showProgress: Boolean = false, val message: String? = null)
