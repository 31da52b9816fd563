package com.library.zomato.ordering.utils

import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier

object ZUtilKT {
    /** [price] after its [prefix] ("from", "starts at"...); the price alone without one. */
    @JvmStatic
    fun formatPrefixedPrice(prefix: String?, price: String): String =
        if (prefix.isNullOrBlank()) price else "$prefix $price"

    /** The first saved cart of [identifier], null when none is kept. */
    @JvmStatic
    fun getSavedCart(identifier: SavedCartIdentifier): SavedCartEntity? =
        PreferencesManager.getSavedCarts(identifier).firstOrNull()

    /** The saved cart of [identifier] for restaurant [resId], null when none is kept. */
    @JvmStatic
    fun getSavedCartForRes(resId: Int, identifier: SavedCartIdentifier): SavedCartEntity? =
        PreferencesManager.getSavedCarts(identifier).firstOrNull { it.resId == resId }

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
