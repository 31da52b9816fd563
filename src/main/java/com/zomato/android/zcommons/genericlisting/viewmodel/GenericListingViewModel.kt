package com.zomato.android.zcommons.genericlisting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.LoadState
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The generic listing's state: [loadCount] counts the loads asked for. */
class GenericListingViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()

    /** The loader or error state over the page; type 0 shows none. */
    val overlayLiveData = MutableLiveData<NitroOverlayData>()
    val bgColorLiveData = MutableLiveData<ColorData?>()
    val headerLiveData = MutableLiveData<String?>()
    val bottomButtonLiveData = MutableLiveData<ButtonData?>()
    val bottomButtonContainerLiveData = MutableLiveData<List<ButtonData>?>()
    val pullToRefreshLiveData = MutableLiveData<Boolean?>()
    val pollingLiveData = MutableLiveData<Long?>()
    val blockerItemsLiveData = MutableLiveData<List<Any>?>()

    /** The page's rows, each with its spacing set. */
    val itemsLiveData = MutableLiveData<List<Any>>()

    /** The page's results as they came, and whether they are laid out in a staggered grid. */
    var results: List<Any>? = null
    var useStaggered: Boolean? = null
    var loadCount = 0
        private set

    /** Taps on the listing's error state's retry button fetch it again. */
    val retryClickListener = DispatchingCallback(this, 2)

    /** Loads the listing afresh. */
    fun reload() = fetchData()

    fun fetchData() {
        loadCount++
        loadState.value = LoadState.LOADING
    }
}
