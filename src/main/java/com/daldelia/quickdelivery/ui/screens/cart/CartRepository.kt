package com.daldelia.quickdelivery.ui.screens.cart

/** Where the quick delivery cart comes from; one is shared by the cart's screens ([com.daldelia.quickdelivery.base.cart.CartBase]). */
class CartRepository
