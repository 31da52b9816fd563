package com.zomato.android.zcommons.genericbottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.commons.network.LoadState

/** A generic bottom sheet's state; the retry button of its error state loads it again. */
open class BaseGenericBottomSheetVMImpl : ViewModel() {
    val loadState = MutableLiveData<LoadState>()
    val retryClickListener = DispatchingCallback(this, 1)

    /** Set once the sheet's close button has been tapped, for the sheet to go. */
    val dismissLiveData = MutableLiveData(false)

    fun onCloseButtonClicked() {
        dismissLiveData.value = true
    }

    fun onRetryClick() {
        loadState.value = LoadState.LOADING
    }
}
