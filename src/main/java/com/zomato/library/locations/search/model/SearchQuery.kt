/*
 * Holds a search request: an on switch, query text, result limit and optional texts.
 */
package com.zomato.library.locations.search.model

class SearchQuery(
    val enabled: Boolean,
    val query: String,
    val resultLimit: Int,
    val secondaryText: String?,
    val primaryText: String?
)
