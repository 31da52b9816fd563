package com.library.zomato.ordering.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseClasses.RequestType

/** The leaderboard's state: the kind of its next request and the endpoint (with its form) it is loaded from. */
class LeaderBoardViewModel : ViewModel() {
    var requestType: RequestType? = null
        private set
    val endpointLiveData = MutableLiveData<Pair<String, String?>>()

    fun setRequestType(type: RequestType) {
        requestType = type
    }

    /** Loads the board afresh from [url] with [postParams]. */
    fun requestFromStartWithEndpoint(url: String, postParams: String?) {
        endpointLiveData.value = url to postParams
    }
}
