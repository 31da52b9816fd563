package com.library.zomato.ordering.menucart.views

/**
 * Deferred start work of the cart page; [kind] 1 reloads the cart so it takes up the app-wide
 * state that is waiting.
 */
class CartStartRunnable(val activity: MenuCartActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> activity.getCartFragment()?.reloadCart()
        }
    }
}
