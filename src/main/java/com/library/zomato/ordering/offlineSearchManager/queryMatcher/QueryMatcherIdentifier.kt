package com.library.zomato.ordering.offlineSearchManager.queryMatcher

/** The ways a query can match a text. */
enum class QueryMatcherIdentifier {
    /** The query's words stand whole and in order in the text. */
    COMPLETE_MATCHER,

    /** Each word of the query begins a word of the text. */
    PREFIX_MATCHER,

    /** Each word of the query, of three letters or more, is a word of the text but for a few typos. */
    FUZZY_MATCHER
}
