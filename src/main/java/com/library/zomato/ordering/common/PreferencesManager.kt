/*
 * Stores each saved-cart kind's list as one JSON string in a private preferences file under its
 * enum name; writes replace the list whole and clearing removes every kind's key in one edit.
 */
package com.library.zomato.ordering.common

import android.content.Context
import com.application.zomato.app.ZomatoApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier

/**
 * The ordering kit's stored settings, among them the saved carts of each cart kind.
 */
object PreferencesManager {
    private val gson = Gson()
    /**
     * Keeps the element type through erasure so Gson decodes items as SavedCartEntity rather than
     * generic maps.
     */
    private val savedCartsType = object : TypeToken<List<SavedCartEntity>>() {}.type

    private val preferences
        get() = ZomatoApp.instance.getSharedPreferences("ordering_preferences", Context.MODE_PRIVATE)

    private fun key(identifier: SavedCartIdentifier) = "saved_carts_" + identifier.name

    /**
     * A missing key, or stored JSON that decodes to null, gives an empty list.
     */
    fun getSavedCarts(identifier: SavedCartIdentifier): List<SavedCartEntity> =
        preferences.getString(key(identifier), null)?.let { gson.fromJson<List<SavedCartEntity>>(it, savedCartsType) }
            ?: emptyList()

    fun setSavedCarts(identifier: SavedCartIdentifier, carts: List<SavedCartEntity>) {
        preferences.edit().putString(key(identifier), gson.toJson(carts)).apply()
    }

    /** Drops the saved carts of every cart kind. */
    fun clearSavedCartData() {
        val editor = preferences.edit()
        SavedCartIdentifier.values().forEach { editor.remove(key(it)) }
        editor.apply()
    }
}
