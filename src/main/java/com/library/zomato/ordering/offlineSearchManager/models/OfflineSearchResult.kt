package com.library.zomato.ordering.offlineSearchManager.models

import com.library.zomato.ordering.offlineSearchManager.queryMatcher.QueryMatcherIdentifier

/** A document a query found, with each matcher that hit it and its total [score]. */
class OfflineSearchResult<T>(
    val document: OfflineSearchDocument<T>,
    val scoreDataPerQueryMatcher: Map<QueryMatcherIdentifier, QueryMatcherScoreData>,
    val score: Double
)
