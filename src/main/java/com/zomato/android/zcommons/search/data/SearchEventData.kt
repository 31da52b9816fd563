package com.zomato.android.zcommons.search.data

/** What the search page tells its tabs: whether voice search is on, and the search's [source]. */
data class SearchEventData(val shouldEnableVoiceSearch: Boolean, val source: String? = null)
