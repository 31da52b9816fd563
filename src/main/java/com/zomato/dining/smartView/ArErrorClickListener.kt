/*
 * Handles a tap on the AR error view by branching on the helper's current error type: the
 * anchor-out-of-view error resets the model node and stores the current frame time in the helper,
 * and a low-light error is forwarded to the listener.
 */
package com.zomato.dining.smartView

import android.view.View

class ArErrorClickListener(private val arHelper: SmartViewArHelper) : View.OnClickListener {
    override fun onClick(view: View) {
        when {
            arHelper.errorType == "error_anchor_out_of_view" -> {
                arHelper.modelNode?.let { node ->
                    // Remove the invalid anchor
                    node.k0?.detach()
                    node.f0(null)
                    node.Z0 = null

                    // Record the time of the current frame, if any
                    val currentTime = arHelper.sceneView.currentFrame
                        ?.b?.a
                    arHelper.anchorResetFrameTime = currentTime
                }
            }
            // Matched by substring, so any error type containing this text lands here; every other
            // type does nothing.
            arHelper.errorType.contains("error_low_light") -> {
                arHelper.listener?.onLowLightError()
            }
        }
    }
}
