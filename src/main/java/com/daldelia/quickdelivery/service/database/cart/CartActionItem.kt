package com.daldelia.quickdelivery.service.database.cart

import com.calvizo.calvizoCommonsKit.models.product.Product

/** A product being put into or taken out of the cart. */
data class CartActionItem(val product: Product)
