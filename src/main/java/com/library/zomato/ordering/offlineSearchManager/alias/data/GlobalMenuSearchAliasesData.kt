package com.library.zomato.ordering.offlineSearchManager.alias.data

/** The search keywords of all menus by their text, and the titles of the search page's sections in order. */
class GlobalMenuSearchAliasesData(
    val keywordsMap: Map<String, Keyword>? = null,
    val titlesConfig: List<String>? = null
)
