/*
 * Static helpers that put loading, a given item or the no-network message on an activity's
 * overlay. overlayOf searches the activity's content view depth-first for the first NitroOverlay.
 * When there is none, it adds a new one that fills the content view, so later calls reuse it. Each
 * helper passes a NitroOverlayData to that overlay through setItem; showNoNetworkState with false
 * passes null.
 */
package com.zomato.android.zcommons.overlay

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.zomato.ui.android.overlay.NitroOverlay

/**
 * Shows a screen's loading, message and no-network states on its overlay: the first
 * [NitroOverlay] of its views, or one laid over its content when it has none. A sheet may hold
 * its own.
 */
class BaseNitroOverlay(context: Context) : NitroOverlay<NitroOverlayData>(context) {
    companion object {
        @JvmStatic
        fun showProgressBar(activity: Activity, show: Boolean) = overlayOf(activity).setItem(NitroOverlayData(showProgress = show))

        @JvmStatic
        fun addOverlayView(activity: Activity, data: NitroOverlayData) = overlayOf(activity).setItem(data)

        @JvmStatic
        fun showNoNetworkState(activity: Activity, show: Boolean) = overlayOf(activity).setItem(
            if (show) NitroOverlayData(message = activity.getString(R.string.nitro_overlay_no_network)) else null
        )

        @Suppress("UNCHECKED_CAST")
        private fun overlayOf(activity: Activity): NitroOverlay<NitroOverlayData> {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            // The new overlay is added to content, so the next call finds it instead of adding
            // another.
            return (findOverlay(content) ?: NitroOverlay<NitroOverlayData>(activity).also {
                content.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }) as NitroOverlay<NitroOverlayData>
        }

        /**
         * Checks the view itself, then its children in order, so an overlay earlier in the tree
         * wins over one in a later sibling.
         */
        private fun findOverlay(view: View): NitroOverlay<*>? {
            if (view is NitroOverlay<*>) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) findOverlay(view.getChildAt(i))?.let { return it }
            }
            return null
        }
    }
}
