package com.zomato.android.zcommons.aerobar

/**
 * An aerobar view that can clear one restaurant's cart among several.
 */
interface MultiCartClearHandler {
    fun clearCart(resId: Int, callback: CartClearListener)
}
