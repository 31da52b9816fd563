package com.application.zomato.zfe

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/** The dashboard loaded from the backend into [dashboard]; [lastRequestType] is how it was last asked for. */
class ZFEDashboardViewModel : ViewModel() {
    val dashboard = MutableLiveData<Resource<Any>>()
    var lastRequestType: RequestType? = null
        private set

    fun loadDashboard(requestType: RequestType, postbackParams: String?) {
        lastRequestType = requestType
        PageRequests.load("zfe/dashboard" + (postbackParams?.let { "?postback_params=${Uri.encode(it)}" } ?: ""), dashboard)
    }
}
