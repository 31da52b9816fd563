package com.library.zomato.ordering.menucart.gold.data

/** The state of an order's gold element: the same data as [GoldElementData.StateData]. */
typealias OrderGoldStateData = GoldElementData.StateData
