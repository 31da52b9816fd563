/*
 * Ignores its argument and asks the fragment to reload the cart.
 */
package com.library.zomato.ordering.menucart.views

internal class ReloadHandler(private val fragment: BaseCartFragment) : (Void?) -> Unit {
    override fun invoke(data: Void?) {
        fragment.reloadCart()
    }
}
