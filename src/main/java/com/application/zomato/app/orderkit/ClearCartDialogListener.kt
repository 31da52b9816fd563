/*
 * Handles the two buttons of a clear-cart confirmation dialog. Each button dismisses the dialog
 * and logs an "aerobar_clear_cart" event with the item names, using "0" for negative and "1" for
 * positive. Only the positive button asks the callback to clear the cart.
 */
package com.application.zomato.app.orderkit

import com.zomato.android.zcommons.aerobar.AeroBarCartHandler
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.CartClearListener
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

class ClearCartDialogListener(
    itemNames: ArrayList<String>,
    callback: AeroBarCartHandler.CartClearListenerImpl?
) : ZCustomDialog.DialogListener {
    val itemNames: List<String> = itemNames
    /**
     * The callback is nullable, so when none is given the positive button still dismisses and
     * tracks but clears nothing.
     */
    val callback: CartClearListener? = callback

    override fun onNegativeButtonClicked(zCustomDialog: ZCustomDialog) {
        zCustomDialog.dismiss()
        AeroBarTrackingHelper.trackEvent(
            "aerobar_clear_cart",
            "0",
            itemNames.toString(),
            null
        )
    }

    override fun onPositiveButtonClicked(zCustomDialog: ZCustomDialog) {
        zCustomDialog.dismiss()
        AeroBarTrackingHelper.trackEvent(
            "aerobar_clear_cart",
            "1",
            itemNames.toString(),
            null
        )
        // Tracking runs before onClearCart, so the "1" event is logged even if clearing later
        // fails.
        callback?.onClearCart()
    }
}
