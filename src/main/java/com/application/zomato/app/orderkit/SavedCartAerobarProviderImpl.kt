package com.application.zomato.app.orderkit

import android.content.Context
import com.application.zomato.R
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

/**
 * Puts the user's saved carts on the aerobar, one bar a restaurant.
 */
class SavedCartAerobarProviderImpl(private val aeroBarManager: AeroBarManager = AeroBarManager.instance) {
    private val helper = SavedCartAerobarHelper()

    /**
     * Rebuilds the aerobar from the saved carts as they are stored now.
     */
    fun refreshAeroBar() {
        aeroBarManager.setAeroBars(
            SavedCartIdentifier.values().flatMap { identifier ->
                PreferencesManager.getSavedCarts(identifier).map { cart ->
                    AeroBarData(cart.resId.toString(), helper.buildSavedCartTextData(cart))
                }
            }
        )
    }

    fun getAeroBarManager(): AeroBarManager = aeroBarManager

    /** A saved cart was removed: the aerobar is rebuilt from what is stored now. */
    fun onSavedCartRemoved(identifier: SavedCartIdentifier?) {
        refreshAeroBar()
    }

    /**
     * Asks the user to confirm clearing the saved cart that [aeroBarData] shows.
     */
    fun showClearCartDialog(context: Context, aeroBarData: AeroBarData, identifier: SavedCartIdentifier): ZCustomDialog =
        ZCustomDialog(
            context,
            context.getString(R.string.aerobar_clear_cart_title),
            context.getString(R.string.aerobar_clear_cart_confirm),
            context.getString(R.string.aerobar_clear_cart_cancel),
            SavedCartClearDialogListener(aeroBarData, identifier, this)
        ).also { it.show() }
}
