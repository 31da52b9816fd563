package com.zomato.library.locations.address.v2.viewmodels

import androidx.lifecycle.ViewModel

/**
 * The confirm-location screen's view model; callers read only its stability flag.
 */
class ConfirmLocationViewModel : ViewModel() {
    companion object {
        @JvmField
        val `$stable` = 0
    }
}
