/*
 * Sets or clears GlobalStateHandler.globalStateId, the only shared state here; instance returns
 * this same object.
 */
package com.application.zomato.app

import com.library.zomato.ordering.utils.GlobalStateHandler

object GlobalStateController {
    @JvmStatic
    val instance: GlobalStateController get() = this

    fun setGlobalState(id: Int) {
        GlobalStateHandler.globalStateId = id
    }

    fun clearGlobalState() {
        GlobalStateHandler.globalStateId = null
    }
}
