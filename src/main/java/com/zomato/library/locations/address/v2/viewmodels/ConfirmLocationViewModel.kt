package com.zomato.library.locations.address.v2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.media3.exoplayer.G
import com.zomato.commons.network.LoadState

/**
 * The confirm-location screen's view model: the load state of the address it fetches, whether a
 * save request is under way, whether the screen's loader shows ([loaderLiveData], while either is
 * going on) and whether back is to be avoided (after the user moved the map).
 */
class ConfirmLocationViewModel : ViewModel() {
    val loadStateLiveData = MutableLiveData<LoadState?>()
    var isRequestInProgress = false
    val loaderLiveData: LiveData<Any?> = loadStateLiveData.map(G(this, 0)::apply_2)
    val avoidBackButtonLiveData = MutableLiveData<Boolean>()

    fun showAvoidBackButton(show: Boolean) {
        avoidBackButtonLiveData.value = show
    }

    companion object {
        @JvmField
        val `$stable` = 0
    }
}
