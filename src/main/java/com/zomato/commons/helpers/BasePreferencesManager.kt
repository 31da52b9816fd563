/*
 * Reads and writes the app's settings in one private SharedPreferences file, fetched from the
 * application on every access. The getters return the given default when a key is absent.
 */
package com.zomato.commons.helpers

import android.content.Context
import com.application.zomato.app.ZomatoApp

/**
 * The app's settings kept on the device.
 */
object BasePreferencesManager {
    /**
     * Because this is a getter, the app instance must exist before any call here.
     */
    private val prefs get() = ZomatoApp.instance.getSharedPreferences("application_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(key: String?, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    /**
     * The value comes before the key here. apply() updates memory at once and writes to disk in
     * the background.
     */
    @JvmStatic
    fun putInt(value: Int, key: String?) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun getString(key: String?, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    @JvmStatic
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String?, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putString(key: String?, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun removePreference(key: String?) = prefs.edit().remove(key).apply()

    /** The signed-in user's id, 0 without one. */
    @JvmStatic
    fun getUserId(): Int = prefs.getInt("uid", 0)

    /** Stores [value] under [key], as [putInt] does. */
    @JvmStatic
    fun putIntValue(value: Int, key: String?) = putInt(value, key)
}
