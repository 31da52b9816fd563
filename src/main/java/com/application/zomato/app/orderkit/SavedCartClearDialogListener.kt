/*
 * Handles the confirmation dialog for clearing one saved cart shown in the aerobar. Both buttons
 * dismiss the dialog and log the aerobar's res ID. The positive button either hands clearing to a
 * multi-cart view holder, with ClearCartCallback finishing the cleanup, or removes the saved cart
 * and its aerobar directly. In both cases it then refreshes the provider's aerobar.
 */
package com.application.zomato.app.orderkit

import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.utils.ZUtilKT
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.BaseAeroBarViewHolder
import com.zomato.android.zcommons.aerobar.CartClearListener
import com.zomato.android.zcommons.aerobar.MultiCartClearHandler
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog


class SavedCartClearDialogListener(
    val aeroBarData: AeroBarData,
    val savedCartIdentifier: SavedCartIdentifier,
    val cartProvider: SavedCartAerobarProviderImpl
) : ZCustomDialog.DialogListener {
    class ClearCartCallback(
        val aeroBarData: AeroBarData,
        val savedCartIdentifier: SavedCartIdentifier
    ) : CartClearListener {
        override fun onClearCart() {
        }

        /**
         * A null res ID becomes -1 and is still passed to removeSavedCartForRes. A non-numeric ID
         * makes parseInt throw NumberFormatException. For example, "123" removes the saved cart
         * for 123, and a true result then also resets the O2 cart.
         */
        override fun onCartCleared(ret: Boolean) {
            val resID = aeroBarData.getResID()
            val resId: Int = if (resID != null) Integer.parseInt(resID) else -1
            ZUtilKT.removeSavedCartForRes(resId, savedCartIdentifier)
            if (ret) {
                ZUtilKT.resetSavedCart(SavedCartIdentifier.O2_CART)
            }
        }
    }

    override fun onNegativeButtonClicked(zCustomDialog: ZCustomDialog) {
        zCustomDialog.dismiss()
        val resID: String = aeroBarData.getResID()
        AeroBarTrackingHelper.trackEvent(
            "aerobar_clear_cart", "0",
            listOf(resID).toString(), null
        )
    }

    override fun onPositiveButtonClicked(zCustomDialog: ZCustomDialog) {
        zCustomDialog.dismiss()
        val resID: String = aeroBarData.getResID()
        AeroBarTrackingHelper.trackEvent(
            "aerobar_clear_cart", "1",
            listOf(resID).toString(), null
        )
        val aeroBarManager: AeroBarManager = AeroBarManager.instance
        // Only an O2 cart, with multi-cart enabled, goes through the view holder. Every other
        // identifier, and every cart while multi-cart is disabled, is removed directly along with
        // its aerobar.
        if (aeroBarManager.isMultiCartAeroBarEnabled()) {
            if (savedCartIdentifier === SavedCartIdentifier.O2_CART) {
                val cartResID = aeroBarData.getResID()
                if (cartResID != null) {
                    val resId = Integer.parseInt(cartResID)
                    val callback: CartClearListener =
                        ClearCartCallback(aeroBarData, savedCartIdentifier)
                    val viewHolder: BaseAeroBarViewHolder? = AeroBarHelper.viewHolder
                    // If the res ID is null or the current view holder cannot clear carts, nothing
                    // is cleared on this path, but the aerobar is still refreshed below.
                    if (viewHolder is MultiCartClearHandler) {
                        (viewHolder as MultiCartClearHandler).clearCart(resId, callback)
                    }
                }
            } else {
                ZUtilKT.removeSavedCart(savedCartIdentifier)
                aeroBarManager.removeAeroBar(aeroBarData)
            }
        } else {
            ZUtilKT.removeSavedCart(savedCartIdentifier)
            aeroBarManager.removeAeroBar(aeroBarData)
        }
        // This is reached on every positive path. When clearing goes through the view holder, the
        // refresh follows the clearCart call immediately rather than waiting for the callback.
        cartProvider.refreshAeroBar()
    }
}
