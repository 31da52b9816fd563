package com.google.ar.sceneform.rendering

import android.view.View

/**
 * Stand-in for Sceneform's view attachment manager (Sceneform is not served): it keeps the views
 * of renderables, [a]'s [Host.f], in an off-screen host so they are laid out and drawn.
 */
class ViewAttachmentManager(val a: Host = Host()) {
    class Host {
        val f: MutableSet<View?> = LinkedHashSet()
    }
}
