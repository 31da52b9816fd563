/*
 * Refreshes the cart in two ways. The Void overload refreshes the fragment and then tells the
 * host. The Any overload updates the view model from its repository.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.helpers.MenuCartUIHelper
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData

internal class CartRefreshHandler(private val fragment: BaseCartFragment) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        fragment.refreshCart()
        fragment.getCartHost().onCartRefreshed()
    }

    /**
     * This overload does nothing if there is no view model. Under the JVM name invokeAny, the cart
     * is updated first, so the header and fetch below read the updated repository.
     */
    @JvmName("invokeAny")
    operator fun invoke(it: Any) {
        fragment.cartViewModel()?.apply {
            updateCart(cartRepo)

            val mode: CartConfigMode = configMode
            // The header is rebuilt and posted only in full-page mode, using the selected location
            // and the current header state.
            if (mode === CartConfigMode.full_page) {
                val headerData: CartHeaderData = MenuCartUIHelper.createHeader(cartRepo.cartData.selectedLocation, mode, headerState())

                headerLiveData.postValue(headerData)
            }

            // Single-serve flows also fetch the current cart from the repository.
            if (cartRepo.cartData.isFlowSingleServe) {
                cartRepo.fetchCurrentCart()
            }

        }
    }
}
