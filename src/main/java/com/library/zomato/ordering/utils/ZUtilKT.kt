package com.library.zomato.ordering.utils

import android.os.Handler
import android.os.Looper
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartEntity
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

    /**
     * Drops the saved cart of [resId] under [identifier], and the app is then told the saved cart
     * changed; without an identifier none is saved.
     */
    @JvmStatic
    fun clearSavedCartForRes(resId: Int, identifier: SavedCartIdentifier?) {
        identifier ?: return
        removeSavedCartForRes(resId, identifier)
        Handler(Looper.getMainLooper()).post(ViewActionRunnable(SavedCartEntity(resId, identifier = identifier), 0))
    }

    @JvmStatic
    fun clearSavedCart(identifier: SavedCartIdentifier?) {
        identifier?.let { removeSavedCart(it) }
    }
}
