package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.zomato.commons.network.Resource

/**
 * Holds the cart being built and publishes it: [currentCartLiveData] carries the cart each time
 * it is fetched, [calculateCartProgressLiveData] the progress of the cart's calculation.
 */
class CartRepository(val cartData: CartData = CartData()) {
    val currentCartLiveData = MutableLiveData<CartData>()
    val calculateCartProgressLiveData = MutableLiveData<Resource<CartDialogData>>()

    /** An empty cart has nothing left to show, so it closes. */
    fun shouldCloseCart(): Boolean = cartData.isCartEmpty

    fun fetchCurrentCart() {
        currentCartLiveData.postValue(cartData)
    }
}
