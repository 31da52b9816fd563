package com.library.zomato.ordering.offlineSearchManager.models

import com.library.zomato.ordering.offlineSearchManager.queryMatcher.QueryMatcherIdentifier

/** The matchers a search runs, and how much a document's popularity adds to its score. */
class OfflineSearchConfig(
    val matchers: Map<QueryMatcherIdentifier, QueryMatcherNetworkConfigData>,
    val boostingWeight: Float
) {
    companion object {
        /** Matchers of an unknown type are left out. */
        fun fromMatchers(matchers: List<QueryMatcherNetworkConfigData>, boostingWeight: Float) = OfflineSearchConfig(
            matchers.mapNotNull { config ->
                QueryMatcherIdentifier.entries.firstOrNull { it.name.equals(config.type, ignoreCase = true) }?.let { it to config }
            }.toMap(),
            boostingWeight
        )
    }
}
