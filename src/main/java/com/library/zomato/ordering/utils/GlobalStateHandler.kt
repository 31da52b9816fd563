package com.library.zomato.ordering.utils

/**
 * The app-wide state the screens check; [globalStateId] is null while no state is set.
 */
object GlobalStateHandler {
    var globalStateId: Int? = null
}
