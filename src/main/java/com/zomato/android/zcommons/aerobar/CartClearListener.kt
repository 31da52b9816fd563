package com.zomato.android.zcommons.aerobar

/**
 * Hears that the user asked to clear a cart, and whether the clear went through.
 */
interface CartClearListener {
    fun onClearCart()

    fun onCartCleared(ret: Boolean)
}
