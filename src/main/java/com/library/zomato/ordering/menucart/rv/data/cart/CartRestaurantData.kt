package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A cart row naming the restaurant the cart orders from.
 */
data class CartRestaurantData(val data: CartRestaurantSnippetData? = null) : UniversalRvData
