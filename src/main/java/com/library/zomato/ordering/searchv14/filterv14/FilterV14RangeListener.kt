package com.library.zomato.ordering.searchv14.filterv14

/** The search filters' range listener, under the name the filter runnables give it. */
typealias FilterV14RangeListener = FilterRangeListener
