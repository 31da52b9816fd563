package io.github.sceneview.ar

import android.content.Context
import android.view.View

/**
 * Stand-in for the AR renderer's scene view, which can't be had here: it draws nothing and holds
 * the frame the renderer last gave it ([currentFrame]), under the short names the app reads.
 */
class ArSceneView(context: Context) : View(context) {
    var currentFrame: Frame? = null

    /** A rendered frame: [b] is the camera frame it shows. */
    class Frame(@JvmField val b: CameraFrame?)

    /** A camera frame: [a] is its timestamp in nanoseconds. */
    class CameraFrame(@JvmField val a: Long)
}
