/*
 * Shows the second cancel dialog style from popup data, a source and a tap-tracking helper.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogV2Data

internal class CancelDialogV2Handler(private val fragment: BaseCartFragment) : (CancelDialogV2Data) -> Unit {
    override fun invoke(cancelViewData: CancelDialogV2Data) {
        // If the popup data or the source is null, the event is dropped silently.
        if (cancelViewData.getPopupData() != null && cancelViewData.getSource() != null) {
            fragment.showCancelDialogV2(cancelViewData.getPopupData()!!, cancelViewData.getSource()!!, cancelViewData.getCancelTapTrackHelper())
        }
    }
}
