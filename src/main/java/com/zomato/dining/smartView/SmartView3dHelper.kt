package com.zomato.dining.smartView

import com.google.android.exoplayer2.source.dash.c_2
import io.github.sceneview.SceneView

/** The smart view's 3D scene: [sceneView] draws its first frame once the view is up. */
class SmartView3dHelper(val sceneView: SceneView) {
    init {
        sceneView.post(c_2(this, 29))
    }
}
