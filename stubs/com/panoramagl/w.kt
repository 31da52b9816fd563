package com.panoramagl

import android.graphics.PointF

/**
 * Stand-in for the panorama viewer's short-named GL surface (not served here): [d] is its GL handle.
 * A glide moves [u] towards [t] by [Z0] a tick; [b] holds it while the view is touched and [f1] is
 * set once [l] has ended it.
 */
class w(@JvmField val d: Int) {
    @JvmField
    var u: PointF? = null

    @JvmField
    var t: PointF? = null

    @JvmField
    var Z0: Float = 1f

    @JvmField
    var b: Boolean = false

    @JvmField
    var f1: Boolean = false

    /** Whether no glide is set up (no start or end point). */
    fun g(): Boolean = u == null || t == null

    /** Ends the glide. */
    fun l() {
        f1 = true
    }
}
