package com.calvizo.calvizoCommonsKit.models.product

import java.io.Serializable

/** A product of quick delivery as a card or the cart shows it. */
data class Product(
    val tags: List<String>? = null,
    val imageUrl: String? = null,
    val sellingPrice: Int? = null,
    val newPrice: Double? = null,
    val variantId: Int? = null,
    val packSizeValue: String? = null,
    val maxInventory: Int? = null
) : Serializable
