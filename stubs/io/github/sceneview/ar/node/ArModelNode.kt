package io.github.sceneview.ar.node

/**
 * Stand-in for the AR renderer's model node, which can't be had here: a model placed at an
 * anchor, under the short names the app calls: [k0] its anchor, [f0] sets it, [Z0] the pose the
 * anchor was placed at.
 */
class ArModelNode {
    var k0: Anchor? = null
        private set
    var Z0: FloatArray? = null

    fun f0(anchor: Anchor?) {
        k0 = anchor
    }

    /** A point the tracking follows; detached, it is no longer tracked. */
    class Anchor {
        var isAttached = true
            private set

        fun detach() {
            isAttached = false
        }
    }
}
