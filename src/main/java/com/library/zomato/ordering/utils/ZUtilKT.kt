package com.library.zomato.ordering.utils

import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartIdentifier

object ZUtilKT {
    /** [price] after its [prefix] ("from", "starts at"...); the price alone without one. */
    @JvmStatic
    fun formatPrefixedPrice(prefix: String?, price: String): String =
        if (prefix.isNullOrBlank()) price else "$prefix $price"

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
}
