package com.zomato.dining.search

/** Which page opened the search suggestions. */
enum class AutoSuggestionPageSource {
    DELIVERY_HOME,
    DINING_HOME,
    DINING_MAP
}
