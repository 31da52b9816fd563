package com.google.ar.sceneform.rendering

import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for Sceneform's short-named holder of a view rendered to a texture (Sceneform is not
 * served by the registries here): [d] is the view, to be added to [b] with params [c] while the
 * host view [a] is attached.
 */
class n(
    @JvmField val a: View,
    @JvmField val b: ViewGroup,
    @JvmField val c: ViewGroup.LayoutParams,
    @JvmField val d: View
)
