package com.library.zomato.ordering.searchv14.data

import com.google.gson.annotations.SerializedName

/** The search page's answer before anything is typed: the user's recent searches. */
data class SearchBlankStateAPIResponse(@SerializedName("recent_searches") val recentSearches: List<String>? = null)
