package com.google.android.play.core.appupdate

import com.application.zomato.app.ZomatoApp
import com.application.zomato.network.NetworkPreferences
import com.zomato.android.zmediakit.init.ZMediaKitCommunicator
import com.zomato.arkit.data.ArKitConfig

object d_2 {
    /** Where the media picker hands its pick on. */
    @JvmField
    val d = ZMediaKitCommunicator()

    private val networkPreferences by lazy { NetworkPreferences(ZomatoApp.instance) }

    /**
     * The app's network preferences, opened on the first call.
     */
    @JvmStatic
    fun f(): Any = networkPreferences

    /** The reviews kit's communicator, set when the app starts; null before. */
    @JvmField
    var f: Any? = null

    /** The AR kit's settings, once the app has started the kit; null before. */
    @JvmField
    var e: ArKitConfig? = null
}
