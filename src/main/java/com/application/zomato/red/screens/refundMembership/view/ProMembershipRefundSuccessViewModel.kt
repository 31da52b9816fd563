package com.application.zomato.red.screens.refundMembership.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/** The refund's success page, loaded by [repository]. */
class ProMembershipRefundSuccessViewModel : ViewModel() {
    val repository = Repository()

    /** Loads the success page from the backend into [page]. */
    class Repository {
        val page = MutableLiveData<Resource<Any>>()

        fun fetchData() {
            PageRequests.load("gold/refund_membership/success", page)
        }
    }
}
