package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.menucart.repo.CartRepository

/** The cart that the dishes recommended for its out-of-stock ones go into. */
class CartOosRecommendationRepo(val cart: CartRepository) {
    /** Publishes the cart again, so that it shows the dishes put in. */
    fun refreshCart() = cart.fetchCurrentCart()
}
