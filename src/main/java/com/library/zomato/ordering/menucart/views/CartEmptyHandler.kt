/*
 * When the cart is empty, this clears the local cart sync flag; otherwise it asks the repository
 * to fetch the current cart.
 */
package com.library.zomato.ordering.menucart.views

internal class CartEmptyHandler(private val fragment: BaseCartFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.cartViewModel()?.apply {
            if (cartRepo.cartData.isCartEmpty) {
                localCartSyncFlagLiveData.value = null
            } else {
                cartRepo.fetchCurrentCart()
            }
        }
    }
}
