package com.library.zomato.ordering.utils

/**
 * The app-wide state the screens check; [globalStateId] is null while no state is set.
 */
object GlobalStateHandler {
    var globalStateId: Int? = null

    /** Whether screens act on the global state at all. */
    var isEnabled: Boolean = true

    /** The state a screen acts on: the id set, read under the name the cart uses. */
    val state: Int? get() = globalStateId

    /** Set once a screen has acted on the current state. */
    var isHandled: Boolean = false
}
