/*
 * Shows the cart cancel dialog when a cancel state arrives, along with its source and tap-tracking
 * helper.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.CancelDialogState

internal class CancelDialogHandler(private val fragment: BaseCartFragment) : (CancelDialogState) -> Unit {
    override fun invoke(cancelViewData: CancelDialogState) {
        // Both the dialog data and the source must be non-null, otherwise nothing is shown. The !!
        // calls below rely on the getters returning the same values when read a second time.
        if (cancelViewData.getCancelDialogData() != null && cancelViewData.getSource() != null) {
            fragment.showCancelDialog(
                cancelViewData.getCancelDialogData()!!,
                cancelViewData.getSource()!!,
                cancelViewData.getCancelTapTrackHelper()
            )
        }
    }
}
