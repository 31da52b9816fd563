package com.daldelia.quickdelivery.ui.screens.searchListing.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldelia.quickdelivery.ui.screens.searchListing.models.SearchType

/** The quick delivery search: the text searched for and how it was given. */
class SearchListingViewModel : ViewModel() {
    val searchedText = MutableLiveData<Pair<String, SearchType>>()

    fun setSearchedText(text: String, type: SearchType) {
        searchedText.value = text to type
    }
}
