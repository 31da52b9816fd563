package com.library.zomato.ordering.data

/** An update to the menu's recommended items. */
class RecommendationsUpdateData
