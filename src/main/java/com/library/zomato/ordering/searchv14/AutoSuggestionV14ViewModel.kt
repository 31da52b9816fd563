package com.library.zomato.ordering.searchv14

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.dining.search.AutoSuggestionPageSource

/** The search suggestions' state: the page that opened them and the user's recent searches. */
class AutoSuggestionV14ViewModel : ViewModel() {
    var triggerSource: AutoSuggestionPageSource? = null
    val recentSearchesLD = MutableLiveData<List<String>>(emptyList())

    fun clearRecentRearches() {
        recentSearchesLD.value = emptyList()
    }
}
