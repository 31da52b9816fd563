/*
 * Posts a CartStartRunnable to a menu cart activity's UI handler after 200 ms, when global state
 * handling is enabled and holds an unhandled state.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.utils.GlobalStateHandler

internal class StartRunnableHandler(private val fragment: BaseCartFragment) : (Long?) -> Unit {
    override fun invoke(l: Long?) {
        (fragment.activity() as? MenuCartActivity)?.let { cartActivity ->
            if (GlobalStateHandler.isEnabled && GlobalStateHandler.state != null && !GlobalStateHandler.isHandled) {
                cartActivity.uiHandler.postDelayed(
                    CartStartRunnable(
                        cartActivity,
                        1
                    ), 200L
                )
                // Set right away, so calls made during the delay post nothing more.
                GlobalStateHandler.isHandled = true
            }
        }
    }
}
