package com.zomato.feature

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads feature values stored under their keys; a key with no stored value gives the feature's
 * default. Each read goes to the store, so a value stored later applies from then on.
 */
class ZomatoFeatureDelegate(context: Context, val isInternalBuild: Boolean) {
    val preferences: SharedPreferences = context.getSharedPreferences("zomato_features", Context.MODE_PRIVATE)

    inner class BooleanFeature(val key: String, val defaultValue: Boolean) : ReadOnlyProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = preferences.getBoolean(key, defaultValue)
    }

    inner class StringFeature(val key: String, val defaultValue: String) : ReadOnlyProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String = preferences.getString(key, null) ?: defaultValue
    }

    inner class LongFeature(val key: String, val defaultValue: Long) : ReadOnlyProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = preferences.getLong(key, defaultValue)
    }
}
