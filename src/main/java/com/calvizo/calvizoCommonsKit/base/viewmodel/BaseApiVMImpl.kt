package com.calvizo.calvizoCommonsKit.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/** A screen's data loaded from the backend page [url] into [data]; a retry loads it again. */
open class BaseApiVMImpl(private val url: String) : ViewModel() {
    val data = MutableLiveData<Resource<Any>>()

    fun load() {
        PageRequests.load(url, data)
    }

    fun onRetry() {
        load()
    }
}
