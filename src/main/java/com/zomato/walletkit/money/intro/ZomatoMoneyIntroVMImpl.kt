package com.zomato.walletkit.money.intro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.commons.network.LoadState

/** The money wallet intro's state; the retry button of its error state loads the page again. */
class ZomatoMoneyIntroVMImpl : ViewModel() {
    val loadState = MutableLiveData<LoadState>()
    val retryClickListener = DispatchingCallback(this, 12)

    var source: String? = null
        private set

    /** Loads the page for [source]; a refresh ([isRefresh]) keeps the page shown meanwhile. */
    fun loadPage(isRefresh: Boolean, source: String?) {
        this.source = source
        if (!isRefresh) loadState.value = LoadState.LOADING
    }
}
