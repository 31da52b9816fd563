package com.application.zomato.pro.planPage.v2.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/** Loads the gold plan page from the backend into [page]. */
class ProPlanPageV2Repository {
    val page = MutableLiveData<Resource<Any>>()

    fun refresh() = PageRequests.load("gold/plan_page/v2", page)
}
