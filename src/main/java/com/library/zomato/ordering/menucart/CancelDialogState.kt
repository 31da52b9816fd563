package com.library.zomato.ordering.menucart

import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.tracking.DialogActionListener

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

    /** The cancel dialog the cart shows next: what it shows, its tag and who hears its actions. */
    companion object {
        var dialogData: CancelDialogData? = null
        var tag: String? = null
        var callback: DialogActionListener? = null
    }
}
