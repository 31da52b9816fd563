package com.zomato.android.zcommons.genericForm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/** A generic form page's state; the retry button of its error state loads it again. */
open class BaseGenericFormViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()
    val retryClickListener = DispatchingCallback(this, 0)

    fun onRetryClicked() {
        loadState.value = LoadState.LOADING
    }
}
