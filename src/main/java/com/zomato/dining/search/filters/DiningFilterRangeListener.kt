package com.zomato.dining.search.filters

/** The dining filters' range listener, under the name the filter runnables give it. */
typealias DiningFilterRangeListener = FilterRangeListener
