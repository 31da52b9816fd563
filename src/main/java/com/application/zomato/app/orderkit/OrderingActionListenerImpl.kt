package com.application.zomato.app.orderkit

import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.utils.OrderingActionListener

/**
 * The app's answer to the ordering kit: after a saved cart changes, or any other action of the kit,
 * the saved carts are shown afresh on the aerobar.
 */
class OrderingActionListenerImpl(
    private val savedCartAerobarProvider: SavedCartAerobarProviderImpl = SavedCartAerobarProviderImpl()
) : OrderingActionListener {
    override fun onSavedCartAction(action: Int, identifier: SavedCartIdentifier) {
        savedCartAerobarProvider.refreshAeroBar()
    }

    override fun onAction() {
        savedCartAerobarProvider.refreshAeroBar()
    }
}
