package com.google.ar.sceneform.rendering

/**
 * Stand-in for Sceneform's view renderable (Sceneform is not served by the registries here): [h]
 * marks the view as changed, so the next frame draws it again.
 */
class ViewRenderable {
    var isDirty = false
        private set

    fun h() {
        isDirty = true
    }
}
