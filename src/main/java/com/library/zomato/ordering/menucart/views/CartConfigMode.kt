package com.library.zomato.ordering.menucart.views

/**
 * How the cart is laid out: as a full page, or as a sheet over the menu.
 */
enum class CartConfigMode {
    full_page,
    bottom_sheet
}
