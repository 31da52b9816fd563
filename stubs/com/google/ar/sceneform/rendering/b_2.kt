package com.google.ar.sceneform.rendering

import java.util.function.Function

/**
 * Stand-in for Sceneform's short-named fallback of a failed renderable load (Sceneform is not
 * served by the registries here): a failure gives [fallback] in the value's place.
 */
class b_2(private val fallback: Any?) : Function<Throwable, Any?> {
    override fun apply(error: Throwable): Any? = fallback
}
