package com.zomato.library.locations.search.ui

import androidx.lifecycle.MutableLiveData

/** The location search's query events: each query searched goes out to the list that shows its results. */
class LocationSearchEventBackend {
    val searchQuery = MutableLiveData<String>()

    fun search(query: String) {
        searchQuery.value = query
    }
}
