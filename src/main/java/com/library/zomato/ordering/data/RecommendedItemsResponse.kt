package com.library.zomato.ordering.data

/** The items recommended for the cart. */
class RecommendedItemsResponse
