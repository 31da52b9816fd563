package com.library.zomato.ordering.utils

import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartIdentifier

object ZUtilKT {
    @JvmStatic
    fun removeSavedCartForRes(resId: Int, identifier: SavedCartIdentifier) {
        PreferencesManager.setSavedCarts(identifier, PreferencesManager.getSavedCarts(identifier).filter { it.resId != resId })
    }

    /**
     * Drops every saved cart of [identifier].
     */
    @JvmStatic
    fun removeSavedCart(identifier: SavedCartIdentifier) {
        PreferencesManager.setSavedCarts(identifier, emptyList())
    }

    /**
     * Starts [identifier] afresh, with no saved cart.
     */
    @JvmStatic
    fun resetSavedCart(identifier: SavedCartIdentifier) = removeSavedCart(identifier)

    /** Drops the saved cart of [resId] under [identifier]; without an identifier none is saved. */
    @JvmStatic
    fun clearSavedCartForRes(resId: Int, identifier: SavedCartIdentifier?) {
        identifier?.let { removeSavedCartForRes(resId, it) }
    }

    @JvmStatic
    fun clearSavedCart(identifier: SavedCartIdentifier?) {
        identifier?.let { removeSavedCart(it) }
    }
}
