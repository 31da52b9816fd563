/*
 * Reloads the cart with its current state, but only for true. Both null and false are ignored.
 */
package com.library.zomato.ordering.menucart.views

internal class ReloadCartOnTrue(private val fragment: BaseCartFragment) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            fragment.let {
                it.reloadCart(it.getCartState())
            }
        }
    }
}
