package com.library.zomato.ordering.offlineSearchManager.alias.data

/** What a search found an item by, for the item's tracking. */
class MenuSearchTrackingData(val matchType: MatchType, val query: String)
