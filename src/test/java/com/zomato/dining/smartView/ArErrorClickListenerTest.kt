/*
 * Checks that a tap on the view passed to SmartViewArHelper.showError acts according to the error
 * key. The anchor-out-of-view key detaches the placed model's anchor and records the current
 * frame's camera timestamp, while the low-light key calls the listener's onLowLightError. Other
 * keys, and the anchor key with no model or frame, change nothing.
 */
package com.zomato.dining.smartView

import android.app.Activity
import android.view.View
import io.github.sceneview.ar.ArSceneView
import io.github.sceneview.ar.node.ArModelNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArErrorClickListenerTest {
    @Test
    fun tappingTheErrorResetsAnAnchorOutOfViewOrReportsLowLight() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sceneView = ArSceneView(activity)
        var lowLightErrors = 0
        val helper = SmartViewArHelper(sceneView, object : SmartViewArListener {
            override fun onLowLightError() {
                lowLightErrors++
            }
        })
        val anchor = ArModelNode.Anchor()
        helper.modelNode = ArModelNode().apply {
            f0(anchor)
            Z0 = floatArrayOf(0f, 1f, 2f)
        }
        // The frame's camera time, 123456, is the value anchorResetFrameTime should hold after the
        // reset.
        sceneView.currentFrame = ArSceneView.Frame(ArSceneView.CameraFrame(123_456L))
        val errorView = View(activity)

        helper.showError("error_anchor_out_of_view", errorView)
        errorView.performClick()
        assertFalse(anchor.isAttached)
        assertNull(helper.modelNode?.k0)
        assertNull(helper.modelNode?.Z0)
        assertEquals(123_456L, helper.anchorResetFrameTime)

        // The same view is reused for each key; the unchanged counts after later taps show each
        // tap acting only for the last key shown.
        helper.showError("camera_error_low_light", errorView)
        errorView.performClick()
        assertEquals(1, lowLightErrors)

        // Another error, or an anchor error with no model placed, changes nothing.
        helper.showError("error_tracking_lost", errorView)
        errorView.performClick()
        helper.modelNode = null
        sceneView.currentFrame = null
        helper.showError("error_anchor_out_of_view", errorView)
        errorView.performClick()
        assertEquals(1, lowLightErrors)
        assertEquals(123_456L, helper.anchorResetFrameTime)
    }
}
