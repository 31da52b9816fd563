package com.library.zomato.ordering.menucart.filter

import com.library.zomato.ordering.data.ZMenuItem

/**
 * What a menu search found: the items the query matches, the items it matches only with typos (by
 * the words matched), keywords that would narrow it, and the items of each keyword's aliases and
 * similar terms.
 */
class MenuSearchResult(
    val menuItems: List<Any?>,
    val fuzzyMatchBuckets: List<FuzzyMatchBucket>,
    val relatedKeywords: List<String>? = null,
    val titlesConfig: List<String>? = null,
    val similarTermsData: Map<String, Pair<List<ZMenuItem>, Map<String, FuzzyMatchBucket>>>? = null,
    val aliasData: Map<String, Pair<List<ZMenuItem>, Map<String, FuzzyMatchBucket>>>? = null
) {
    /** The items whose typo match hit the words [key]. */
    class FuzzyMatchBucket(val key: String, val items: MutableList<ZMenuItem>)
}
