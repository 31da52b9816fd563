package com.library.zomato.ordering.offlineSearchManager.models

/**
 * One searchable thing: [data] found through the texts of [searchData], in their order of priority.
 * [popularity] raises its rank by the config's boosting weight.
 */
class OfflineSearchDocument<T>(
    val data: T,
    val searchData: List<SearchData>,
    val popularity: Float? = null,
    val id: String? = null
) {
    constructor(data: T, searchData: SearchData, id: String?) : this(data, listOf(searchData), null, id)

    /** A text of a document; its matches count [weight] times, and [fuzzy] false keeps typo matching off it. */
    class SearchData(val text: String?, val weight: Float = 1f, val fuzzy: Boolean = true)
}
