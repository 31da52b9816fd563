package com.application.zomato.zpl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/** The league page's landing data, loaded from the backend into [landingPage]. */
class ZPLViewModel : ViewModel() {
    val landingPage = MutableLiveData<Resource<Any>>()

    fun fetchLandingPageApiData() = PageRequests.load("zpl/landing", landingPage)
}
