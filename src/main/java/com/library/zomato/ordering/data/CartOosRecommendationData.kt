package com.library.zomato.ordering.data

/**
 * The cart's items that went out of stock, by item id.
 */
data class CartOosRecommendationData(val oosItemIds: List<String> = emptyList())
