/*
 * Ignores its argument and has the cart view model, if present, refresh the cart.
 */
package com.library.zomato.ordering.menucart.views

internal class RefreshCartHandler(private val fragment: BaseCartFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.cartViewModel()?.refreshCart()
    }
}
