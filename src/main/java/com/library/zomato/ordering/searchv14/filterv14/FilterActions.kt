package com.library.zomato.ordering.searchv14.filterv14

/** Hears of the search filters' actions. */
interface FilterActions
