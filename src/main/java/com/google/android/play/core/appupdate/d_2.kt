package com.google.android.play.core.appupdate

import com.application.zomato.app.ZomatoApp
import com.application.zomato.network.NetworkPreferences

object d_2 {
    private val networkPreferences by lazy { NetworkPreferences(ZomatoApp.instance) }

    /**
     * The app's network preferences, opened on the first call.
     */
    @JvmStatic
    fun f(): Any = networkPreferences
}
