package com.library.zomato.ordering.menucart.rv.data.cart

/**
 * The second form of the cancel dialog: its popup text, where it was asked for, and what runs
 * when cancel is tapped.
 */
class CancelDialogV2Data(
    private val popupData: String?,
    private val source: String?,
    private val cancelTapTrackHelper: Runnable? = null
) {
    fun getPopupData(): String? = popupData

    fun getSource(): String? = source

    fun getCancelTapTrackHelper(): Runnable? = cancelTapTrackHelper
}
