package com.library.zomato.ordering.menucart.gold.data

/** The gold plan the user picked on the cart. */
class GoldPlanResult
