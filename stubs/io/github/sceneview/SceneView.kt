package io.github.sceneview

import android.content.Context
import android.view.View

/**
 * Stand-in for the 3D renderer's scene view, which can't run here: it draws nothing; [f] asks for
 * the next frame, and the requests are counted.
 */
class SceneView(context: Context) : View(context) {
    var framesRequested = 0
        private set

    fun f() {
        framesRequested++
        invalidate()
    }
}
