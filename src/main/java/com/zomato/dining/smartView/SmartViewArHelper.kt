package com.zomato.dining.smartView

import android.view.View
import io.github.sceneview.ar.ArSceneView
import io.github.sceneview.ar.node.ArModelNode

/**
 * The smart view's AR session: the model placed in [sceneView] and the error it shows; a tap on
 * the error view resets an anchor that went out of view, or tells [listener] of low light.
 */
class SmartViewArHelper(val sceneView: ArSceneView, val listener: SmartViewArListener?) {
    var errorType: String = ""
    var modelNode: ArModelNode? = null
    /** The timestamp of the frame at which the model's anchor was last reset. */
    var anchorResetFrameTime: Long? = null
    val sceneController = SmartViewSceneController(sceneView)
    val statusHandler = SmartViewStatusHandler(this)

    fun showError(type: String, errorView: View) {
        errorType = type
        errorView.visibility = View.VISIBLE
        errorView.setOnClickListener(ArErrorClickListener(this))
        statusHandler.errorView = errorView
    }

    /** Clears the error; its view hides on the scene's next turn. */
    fun clearError() {
        errorType = ""
        sceneView.post(SwitchRunnable(this, 0))
    }
}
