package com.library.zomato.ordering.views

import com.zomato.commons.network.ResponseCallback

/** Hears the answer to [sheet]'s request: the overlay goes, and a sheet whose text was taken closes. */
class InputTextBottomSheetModel(private val sheet: InputTextBottomSheet) : ResponseCallback<Any> {
    override fun onSuccess(response: Any) {
        sheet.overlay?.setOverlayType(0)
        if (sheet.isAdded) sheet.dismiss()
    }

    override fun onFailure(throwable: Throwable?) {
        sheet.overlay?.setOverlayType(0)
    }
}
