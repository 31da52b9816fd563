package com.zomato.library.locations.address.v2.repo

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.commons.network.LoadState

/** The confirm-location screen's data: loading until its map has settled on a place. */
class ConfirmLocationRepo {
    val loadState = MutableLiveData(LoadState.LOADING)

    fun onMapSettled() {
        Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 25))
    }
}
