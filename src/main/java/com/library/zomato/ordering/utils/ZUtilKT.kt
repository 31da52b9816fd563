package com.library.zomato.ordering.utils

import android.os.Handler
import android.os.Looper
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import org.json.JSONObject

object ZUtilKT {
    /** The top-level keys and values of JSON object [json]; empty for none. */
    @JvmStatic
    fun jsonToMap(json: String?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        if (json.isNullOrEmpty()) return map
        val obj = JSONObject(json)
        obj.keys().forEach { map[it] = obj.get(it) }
        return map
    }

    /** The fields of post body [json] (a JSON object), each value as text; empty for none. */
    @JvmStatic
    fun getPostBodyMap(json: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        jsonToMap(json).forEach { (key, value) -> map[key] = value.toString() }
        return map
    }

    /** The first saved cart of [identifier], null when none is kept. */
    @JvmStatic
    fun getSavedCart(identifier: SavedCartIdentifier): SavedCartEntity? =
        PreferencesManager.getSavedCarts(identifier).firstOrNull()

    /** The saved cart of [identifier] for restaurant [resId], null when none is kept. */
    @JvmStatic
    fun getSavedCartForRes(resId: Int, identifier: SavedCartIdentifier): SavedCartEntity? =
        PreferencesManager.getSavedCarts(identifier).firstOrNull { it.resId == resId }

    /** [price] after its [prefix] ("from", "starts at"...); the price alone without one. */
    @JvmStatic
    fun formatPrefixedPrice(prefix: String?, price: String): String =
        if (prefix.isNullOrBlank()) price else "$prefix $price"

    /** Keeps [savedCart] as the only saved cart of its kind. */
    @JvmStatic
    fun saveCart(savedCart: SavedCartEntity) {
        PreferencesManager.setSavedCarts(savedCart.identifier, listOf(savedCart))
    }

    /** Keeps [savedCart] in place of the saved cart of its restaurant, beside those of the others. */
    @JvmStatic
    fun saveCartForRes(savedCart: SavedCartEntity) {
        val others = PreferencesManager.getSavedCarts(savedCart.identifier).filter { it.resId != savedCart.resId }
        PreferencesManager.setSavedCarts(savedCart.identifier, others + savedCart)
    }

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
        Handler(Looper.getMainLooper()).post(ViewActionRunnable(SavedCartEntity(resId, cartIdentifier = identifier), 0))
    }

    @JvmStatic
    fun clearSavedCart(identifier: SavedCartIdentifier?) {
        identifier?.let { removeSavedCart(it) }
    }
}
