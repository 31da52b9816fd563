package com.library.zomato.ordering.offlineSearchManager.alias.data

/** How a search result was found: by the query itself, a keyword, a keyword's alias or a similar term. */
enum class MatchType(val value: String) {
    QUERY("query"),
    KEYWORD("keyword"),
    ALIAS("alias"),
    SIMILAR("similar")
}
