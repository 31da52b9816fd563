package com.google.ar.sceneform.resources

import java.util.function.BiFunction

/**
 * Stand-in for Sceneform's short-named handler of a finished resource load (Sceneform is not
 * served by the registries here): it keeps the loaded value or the error and passes the value on.
 */
class a_2 : BiFunction<Any?, Throwable?, Any?> {
    var value: Any? = null
    var error: Throwable? = null

    override fun apply(loaded: Any?, failure: Throwable?): Any? {
        value = loaded
        error = failure
        return loaded
    }
}
