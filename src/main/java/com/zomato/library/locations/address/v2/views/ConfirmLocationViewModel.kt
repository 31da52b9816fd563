package com.zomato.library.locations.address.v2.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/** The confirm-location screen's state: how far its map has come. */
class ConfirmLocationViewModel : ViewModel() {
    val loadState = MutableLiveData(LoadState.LOADING)

    /** The map is ready: the screen shows it. */
    fun onMapReady() {
        loadState.value = LoadState.LOADED
    }
}
