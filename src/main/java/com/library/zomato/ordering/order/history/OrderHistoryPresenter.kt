package com.library.zomato.ordering.order.history

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.LoadState

/** Loads the user's past orders, of the filter the screen was opened with ([ARG_FILTER]). */
class OrderHistoryPresenter {
    val loadState = MutableLiveData<LoadState>()
    var filter: String? = null
        private set

    fun loadOrders(arguments: Bundle?) {
        filter = arguments?.getString(ARG_FILTER)
        loadState.value = LoadState.LOADING
    }

    companion object {
        const val ARG_FILTER = "filter"
    }
}
