package com.clevertap.android.sdk.login

import android.content.Context
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.D

/**
 * Stand-in for the analytics SDK's short-named login info: [b] is the stored profile ids,
 * [c] the stored identity keys, null when none were stored.
 */
class h_2(context: Context, @JvmField val a: CleverTapInstanceConfig, val callbackManager: D) {
    private val preferences = context.getSharedPreferences("analytics_login", Context.MODE_PRIVATE)

    fun b(): String = preferences.getString("cached_guids", null).orEmpty()

    fun c(): String? = preferences.getString("identity_keys", null)
}
