package com.library.zomato.ordering.menucart.gold.views

/** Hears of the gold plan sheet's actions. */
interface GoldPlanActions
