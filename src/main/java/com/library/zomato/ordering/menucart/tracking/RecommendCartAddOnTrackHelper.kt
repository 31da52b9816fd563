package com.library.zomato.ordering.menucart.tracking

/** Tracks the add-ons recommended in the cart. */
class RecommendCartAddOnTrackHelper
