package com.zomato.ui.atomiclib.init.providers

import android.app.Activity
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

import com.zomato.ui.atomiclib.init.AtomicLibInit

import com.zomato.ui.atomiclib.init.TrackingProvider
import java.lang.reflect.Type

/** The host app's tracker for the UI library's taps. */
interface AtomicTrackingProvider {
    fun getTracker(): TrackingProvider

    /** The tracker the UI library's taps go to. */
    fun getTrackingProvider(): TrackingProvider

    /** The tracker the UI library's taps go to, as its snippets call it. */
    fun trackingProvider(): TrackingProvider = getTrackingProvider()

    /** The tracker the UI library's snippets hand their tapped data to. */
    fun getTrackingDataProvider(): TrackingProvider? = getTracker()

    /** Records a tap on the button of [data]. */
    fun trackButtonClick(data: Any?) = getTrackingProvider().trackButtonClick(data)

    /** Records an error the UI library caught. */
    fun logException(t: Throwable) = AtomicLibInit.logException(t)
    fun createTrackingProvider(): TrackingProvider = getTrackingProvider()

    /** Whether horizontal lists over a background get the data type of their background's layout. */
    fun isTypedOverlayEnabled(): Boolean = true

    /** The data class of click action type [actionType]; [fallback] when the app knows no such type. */
    fun resolveType(actionType: String, fallback: Type?): Type? = fallback

    /** Carries out [action] from [activity]. */
    fun openActionItem(activity: Activity, action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, activity) }
    }

    /** Carries out [action] from [activity], as the UI library's pages ask it. */
    fun handleClickAction(activity: Activity, action: ActionItemData?) = openActionItem(activity, action)

    object TrackingHelper {
        /**
         * Reports a tap on [data] to [provider]; the app's tracker logs the data's own entries, so
         * [extras] and [clickType] add nothing to them.
         */
        @JvmStatic
        fun trackClick(provider: TrackingProvider?, data: Any?, extras: Map<String, String>?, clickType: Int) {
            if (data != null) provider?.trackClick(data)
        }

        /** Reports a tap on [data] to [provider]. */
        @JvmStatic
        fun trackClick(provider: TrackingProvider?, data: Any?) = trackClick(provider, data, null, 0)

        /** Reports an interaction with [data] other than a tap, which the app's tracker logs as an impression. */
        @JvmStatic
        fun trackInteraction(provider: TrackingProvider?, data: Any?, extras: Map<String, String>?, clickType: Int) {
            if (data != null) provider?.trackImpression(data)
        }

        /** Reports a tap on [data] to [provider], as [trackClick] does. */
        @JvmStatic
        @JvmOverloads
        fun track(provider: TrackingProvider?, data: Any?, extras: Map<String, String>? = null, clickType: Int = 0) =
            trackClick(provider, data, extras, clickType)
    }
}
