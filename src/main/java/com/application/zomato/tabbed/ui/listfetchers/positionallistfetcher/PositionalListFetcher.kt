package com.application.zomato.tabbed.ui.listfetchers.positionallistfetcher

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/** Fetches a list page by page from [url]; [reload] fetches it again from its first page. */
open class PositionalListFetcher(val url: String) {
    val firstPage = MutableLiveData<Resource<Any>>()

    fun reload() = PageRequests.load(url, firstPage)
}
