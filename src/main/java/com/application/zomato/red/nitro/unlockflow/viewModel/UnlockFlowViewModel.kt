package com.application.zomato.red.nitro.unlockflow.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/** The gold unlock flow's page, loaded into [page]; its [interaction] answers the page's buttons. */
class UnlockFlowViewModel : ViewModel() {
    val page = MutableLiveData<Resource<Any>>()
    val interaction = Interaction()

    fun loadPage() {
        PageRequests.load("gold/unlock_flow", page)
    }

    inner class Interaction {
        /** The error view's retry: the page is loaded again. */
        fun onRetry() {
            loadPage()
        }
    }
}
