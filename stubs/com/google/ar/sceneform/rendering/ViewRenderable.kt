package com.google.ar.sceneform.rendering

import android.view.View

/**
 * Stand-in for Sceneform's view renderable (Sceneform is not served by the registries here): [h]
 * marks the view as changed, so the next frame draws it again; [r] is its view and [k] the
 * attachment manager it is attached to, if any.
 */
class ViewRenderable(val r: View? = null) {
    var k: ViewAttachmentManager? = null

    var isDirty = false
        private set

    fun h() {
        isDirty = true
    }
}
