package com.zomato.android.zcommons.search.data

/**
 * A search bar action that opens the search with the query typed.
 */
data class OpenSearchClickActionData(val searchPageUrl: String? = null)
