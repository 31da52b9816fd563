package com.library.zomato.ordering.menucart.filter

import com.library.zomato.ordering.offlineSearchManager.models.QueryMatcherNetworkConfigData

/** The matchers a menu search runs: whole words weigh most, then the word being typed, then typos. */
object MenuSearchDefaultMatchers {
    fun menuItemMatchers() = listOf(
        QueryMatcherNetworkConfigData("complete_matcher", 1f, 0.0),
        QueryMatcherNetworkConfigData("prefix_matcher", 0.8f, 0.0),
        QueryMatcherNetworkConfigData("fuzzy_matcher", 0.5f, 0.6)
    )

    /** Keywords are suggested only for what the query spells. */
    fun keywordMatchers() = listOf(
        QueryMatcherNetworkConfigData("complete_matcher", 1f, 0.0),
        QueryMatcherNetworkConfigData("prefix_matcher", 0.8f, 0.0)
    )
}
