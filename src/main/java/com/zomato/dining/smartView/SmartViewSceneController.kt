package com.zomato.dining.smartView

import io.github.sceneview.ar.ArSceneView

/** Keeps the smart view's AR scene drawn up to date. */
class SmartViewSceneController(private val sceneView: ArSceneView) {
    /** Has the scene drawn afresh. */
    fun refresh() {
        sceneView.invalidate()
    }
}
