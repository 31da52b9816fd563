package com.library.zomato.ordering.menucart.gold.data

/** The gold plan the user picked on the cart, and what it saves on the cart. */
class GoldPlanResult(val saveAmount: Double = 0.0)
