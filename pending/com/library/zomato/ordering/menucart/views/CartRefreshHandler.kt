package com.library.zomato.ordering.menucart.views

internal class CartRefreshHandler(private val fragment: BaseCartFragment) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        // The cart refreshes before the host is told it was refreshed.
        fragment.refreshCart()
        fragment.getCartHost().onCartRefreshed()
    }
}
