package com.zomato.ui.atomiclib.init

import android.content.Context
import android.util.Log
import com.application.zomato.app.ZomatoApp
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider

/**
 * What the UI library needs from the app: its context, a place for errors and, set when the app
 * starts, a provider of tracking.
 */
object AtomicLibInit {
    @JvmStatic
    val context: Context get() = ZomatoApp.instance

    @JvmStatic
    var provider: AtomicLibProvider? = null

    /** The app's providers, as the commons' screens read them. */
    @JvmStatic
    val commonsProvider: AtomicLibProvider? get() = provider

    /** The app's providers, as the UI library's snippets read them. */
    @JvmStatic
    val providers: AtomicLibProvider? get() = provider

    /** The app's providers, once set, as the commons kit's pages ask them for their tracker. */
    @JvmStatic
    val ATOM_LIB_PROVIDER: AtomicLibInit? get() = takeIf { provider != null }

    /** The tracker of the app's providers, when they track. */
    fun getTrackingProvider(): AtomicTrackingProvider? = provider as? AtomicTrackingProvider

    /** The app's side of the UI library, set when the app starts. */
    @JvmStatic
    fun getCommunicator(): AtomicLibProvider = checkNotNull(provider) { "AtomicLibInit.provider is not set" }

    private val config = AtomicLibConfig()

    @JvmStatic
    fun getConfig(): AtomicLibConfig = config

    @JvmStatic
    fun getColor(colorRes: Int): Int = context.getColor(colorRes)

    @JvmStatic
    fun getString(stringRes: Int): String = context.getString(stringRes)

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int): Int = context.resources.getDimensionPixelOffset(dimenRes)

    @JvmStatic
    fun getFormattedString(stringRes: Int, vararg args: Any): String = context.getString(stringRes, *args)

    @JvmStatic
    fun logException(t: Throwable) {
        Log.e("AtomicLib", t.message, t)
    }
}
