package com.application.zomato.network

import android.content.Context
import android.content.SharedPreferences

/**
 * The stored network settings of the app.
 */
class NetworkPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("network_preferences", Context.MODE_PRIVATE)
}
