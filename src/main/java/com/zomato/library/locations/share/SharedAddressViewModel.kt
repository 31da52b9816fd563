package com.zomato.library.locations.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The shared address being saved; [savedAddressLD] gets it once the user saves it. */
class SharedAddressViewModel : ViewModel() {
    var sharedAddress: String? = null
    val savedAddressLD = MutableLiveData<String>()

    /** True while the address is being saved. */
    val loadingLD = MutableLiveData<Boolean>()

    /** Saves the shared address; without one there is nothing to save. */
    fun onSaveAddrButtonClicked() {
        val address = sharedAddress?.takeIf { it.isNotBlank() } ?: return
        loadingLD.value = true
        savedAddressLD.value = address
        loadingLD.value = false
    }
}
