package com.library.zomato.commonskit.sharedpref

import com.zomato.commons.helpers.BasePreferencesManager

/** The commons kit's view of the app's settings, kept where [BasePreferencesManager] keeps them. */
object ZBasePreferencesManager {
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = BasePreferencesManager.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = BasePreferencesManager.putBoolean(key, value)
}
