package com.zomato.library.locations.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The shared address being saved; [savedAddressLD] gets it once the user saves it. */
class SharedAddressViewModel : ViewModel() {
    var sharedAddress: String? = null
    val savedAddressLD = MutableLiveData<String>()

    /** Saves the shared address; without one there is nothing to save. */
    fun onSaveAddrButtonClicked() {
        sharedAddress?.takeIf { it.isNotBlank() }?.let { savedAddressLD.value = it }
    }
}
