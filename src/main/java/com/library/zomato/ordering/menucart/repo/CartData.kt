package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.CartCacheConfig
import com.library.zomato.ordering.menucart.gold.data.GoldData

/**
 * The cart as it stands: the items chosen (item id to quantity), the delivery location and
 * whether it is a single-serve order, with the address and gold membership the cart shows, and
 * how often it may still be calculated from its cache ([cartCacheConfig]). It is
 * also the LiveData its repository publishes it through: its value is the cart as last fetched.
 */
class CartData : MutableLiveData<CartData>() {
    val selectedItems: MutableMap<String, Int> = LinkedHashMap()
    var selectedLocation: String? = null
    var isFlowSingleServe: Boolean = false

    var address: String? = null
    var goldData: GoldData? = null
    var cartCacheConfig: CartCacheConfig? = null

    val isCartEmpty: Boolean get() = selectedItems.values.none { it > 0 }
}
