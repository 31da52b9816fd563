/*
 * Makes a controls view visible and posts a delayed hide on that view; hideControls only sets it
 * gone.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.View
import com.zomato.dining.smartView.SwitchRunnable

/** Draws a video's [controlsView]: shown on a tap, hidden again after [CONTROLS_TIMEOUT_MS]. */
class VideoViewRenderer(val controlsView: View) {
    private val hideRunnable = SwitchRunnable(this, 27)

    fun showControls() {
        controlsView.visibility = View.VISIBLE
        // Dropping the pending hide first restarts the timeout from the latest show instead of
        // stacking several.
        controlsView.removeCallbacks(hideRunnable)
        controlsView.postDelayed(hideRunnable, CONTROLS_TIMEOUT_MS)
    }

    fun hideControls() {
        controlsView.visibility = View.GONE
    }

    companion object {
        const val CONTROLS_TIMEOUT_MS = 3000L
    }
}
