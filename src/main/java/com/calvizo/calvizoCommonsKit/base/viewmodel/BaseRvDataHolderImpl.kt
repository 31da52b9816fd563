package com.calvizo.calvizoCommonsKit.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/** Holds a list page loaded from [url]; its error view's retry loads it again. */
open class BaseRvDataHolderImpl(val url: String) {
    val page = MutableLiveData<Resource<Any>>()

    fun load() = PageRequests.load(url, page)

    companion object {
        @JvmStatic
        fun onRetryClick(holder: BaseRvDataHolderImpl) = holder.load()
    }
}
