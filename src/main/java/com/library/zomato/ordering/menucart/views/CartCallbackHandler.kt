/*
 * Tells the cart host to run its cart callback and ignores the event value.
 */
package com.library.zomato.ordering.menucart.views

internal class CartCallbackHandler(private val fragment: BaseCartFragment) : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        fragment.getCartHost().handleCartCallback()
    }
}
