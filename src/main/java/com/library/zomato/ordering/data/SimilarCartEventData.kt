package com.library.zomato.ordering.data

/** The event that a similar restaurant's cart is to be shown. */
class SimilarCartEventData
