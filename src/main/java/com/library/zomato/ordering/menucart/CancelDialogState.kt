package com.library.zomato.ordering.menucart

/**
 * A request for the cancel dialog: its text, where it was asked for, and what runs when cancel is
 * tapped.
 */
class CancelDialogState(
    private val cancelDialogData: String?,
    private val source: String?,
    private val cancelTapTrackHelper: Runnable? = null
) {
    fun getCancelDialogData(): String? = cancelDialogData

    fun getSource(): String? = source

    fun getCancelTapTrackHelper(): Runnable? = cancelTapTrackHelper
}
