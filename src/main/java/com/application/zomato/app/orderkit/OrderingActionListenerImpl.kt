package com.application.zomato.app.orderkit

import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.utils.OrderingActionListener

/**
 * The app's answer to the ordering kit: a saved cart that changed is shown afresh on the aerobar.
 */
class OrderingActionListenerImpl(
    private val savedCartAerobarProvider: SavedCartAerobarProviderImpl = SavedCartAerobarProviderImpl()
) : OrderingActionListener {
    override fun onSavedCartAction(action: Int, identifier: SavedCartIdentifier) {
        savedCartAerobarProvider.refreshAeroBar()
    }
}
