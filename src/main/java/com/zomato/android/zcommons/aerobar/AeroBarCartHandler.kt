/*
 * Builds and shows a confirm dialog for clearing one aerobar's cart, and hands its
 * ClearCartDialogListener the item names and a CartClearListenerImpl. When that listener's
 * onClearCart runs, the restaurant's saved cart is removed first and then the bar is dropped from
 * AeroBarManager, whose observers then redraw without it.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import com.application.zomato.R
import com.application.zomato.app.orderkit.ClearCartDialogListener
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.utils.ZUtilKT
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

object AeroBarCartHandler {
    /**
     * Clears the cart of [aeroBarData]'s restaurant and takes its bar off the aerobar.
     */
    class CartClearListenerImpl(
        val aeroBarData: AeroBarData,
        val savedCartIdentifier: SavedCartIdentifier
    ) : CartClearListener {
        override fun onClearCart() {
            // resID must be a decimal integer string. Integer.parseInt throws on anything else,
            // such as "abc" or null, and then the bar stays up because the removal below is never
            // reached.
            ZUtilKT.removeSavedCartForRes(Integer.parseInt(aeroBarData.resID), savedCartIdentifier)
            AeroBarManager.instance.removeAeroBar(aeroBarData)
        }

        override fun onCartCleared(ret: Boolean) {
        }
    }

    /**
     * Asks the user to confirm clearing the cart of [aeroBarData], whose items are [itemNames].
     */
    fun showClearCartDialog(
        context: Context,
        aeroBarData: AeroBarData,
        itemNames: ArrayList<String>,
        savedCartIdentifier: SavedCartIdentifier
    ): ZCustomDialog = ZCustomDialog(
        context,
        context.getString(R.string.aerobar_clear_cart_title),
        context.getString(R.string.aerobar_clear_cart_confirm),
        context.getString(R.string.aerobar_clear_cart_cancel),
        ClearCartDialogListener(itemNames, CartClearListenerImpl(aeroBarData, savedCartIdentifier))
    ).also { it.show() }
}
