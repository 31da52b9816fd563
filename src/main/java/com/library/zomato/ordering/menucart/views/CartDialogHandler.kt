/*
 * Shows the given cart dialog data through the fragment.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData

internal class CartDialogHandler(private val fragment: BaseCartFragment) : (CartDialogData) -> Unit {
    override fun invoke(it: CartDialogData) {
        fragment.showCartDialog(it)
    }
}
