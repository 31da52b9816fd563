package com.library.zomato.ordering.data

/** The items recommended for the cart: for each item id, the ids recommended with it. */
class RecommendedItemsResponse(val recommendedIds: Map<String, List<String?>> = emptyMap())
