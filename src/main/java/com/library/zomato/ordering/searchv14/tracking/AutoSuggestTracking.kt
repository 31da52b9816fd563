package com.library.zomato.ordering.searchv14.tracking

import com.zomato.dining.search.AutoSuggestionPageSource

/** The search suggestions' tracking. */
object AutoSuggestTracking {
    /**
     * The branch of the suggestions' tracking each page source takes, by the source's ordinal:
     * 1 and 2 for the dining pages, which track their suggestions themselves; 0 for the others.
     */
    object WhenMappings {
        @JvmField
        val `$SwitchMap$com$zomato$dining$search$AutoSuggestionPageSource` = IntArray(AutoSuggestionPageSource.entries.size).also {
            it[AutoSuggestionPageSource.DINING_HOME.ordinal] = 1
            it[AutoSuggestionPageSource.DINING_MAP.ordinal] = 2
        }
    }
}
