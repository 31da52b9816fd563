/*
 * Groups the address and search result lists for one search, with a retain flag, a default address
 * count of two and an optional collapsed title.
 */
package com.zomato.library.locations.search.model

import com.zomato.ui.atomiclib.data.text.TextData

data class SearchResult(
    val addressItems: List<SearchResultItem> = emptyList(),
    val searchItems: List<SearchResultItem> = emptyList(),
    val shouldRetainResult: Boolean = false,
    val defaultAddressCount: Int = 2,
    val collapsedAddressTitle: TextData? = null
)
