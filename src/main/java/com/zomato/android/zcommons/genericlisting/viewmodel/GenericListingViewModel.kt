package com.zomato.android.zcommons.genericlisting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.commons.network.LoadState

/** The generic listing's state: [loadCount] counts the loads asked for. */
class GenericListingViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()
    var loadCount = 0
        private set

    /** Taps on the listing's error state's retry button fetch it again. */
    val retryClickListener = DispatchingCallback(this, 2)

    /** Loads the listing afresh. */
    fun reload() = fetchData()

    fun fetchData() {
        loadCount++
        loadState.value = LoadState.LOADING
    }
}
