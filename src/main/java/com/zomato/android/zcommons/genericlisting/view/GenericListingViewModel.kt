package com.zomato.android.zcommons.genericlisting.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/** The generic listing's state: [loadCount] counts the loads asked for. */
class GenericListingViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()
    var loadCount = 0
        private set

    /** Loads the listing afresh. */
    fun reload() {
        loadCount++
        loadState.value = LoadState.LOADING
    }
}
