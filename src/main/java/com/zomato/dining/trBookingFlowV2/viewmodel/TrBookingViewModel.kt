package com.zomato.dining.trBookingFlowV2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData

/** The table booking page's state: its rows ([pageItems]) and the refresh that asked for them. */
class TrBookingViewModel : ViewModel() {
    var pageItems: ArrayList<Any?> = ArrayList()
    var refreshData: RefreshTrBookingPageActionData? = null
        private set

    /** The rows of the last load. */
    val page = MutableLiveData<List<Any?>>()

    fun updateRefreshData(data: RefreshTrBookingPageActionData?, extras: Map<String, String>?) {
        refreshData = data
    }

    /** Loads the page with [items]; [isFirstLoad] tells a first load from a refresh. */
    fun loadPage(items: List<Any?>, isFirstLoad: Boolean) {
        pageItems = ArrayList(items)
        page.value = pageItems
    }
}
