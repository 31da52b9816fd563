package com.library.zomato.ordering.offlineSearchManager.models

/**
 * A matcher a search runs, named as its [com.library.zomato.ordering.offlineSearchManager.queryMatcher.QueryMatcherIdentifier]
 * in any case: its matches count [weight] times, and only those scoring at least [threshold] (0 to 1) count.
 */
class QueryMatcherNetworkConfigData(val type: String?, val weight: Float, val threshold: Double)
