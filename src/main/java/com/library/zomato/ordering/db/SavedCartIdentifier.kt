package com.library.zomato.ordering.db

/**
 * Which kind of cart a saved cart belongs to.
 */
enum class SavedCartIdentifier {
    O2_CART,
    INSTANT_CART
}
