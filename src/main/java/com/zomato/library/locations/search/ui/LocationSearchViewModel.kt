package com.zomato.library.locations.search.ui

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The location search's view model: holds the last location received and whether the device gave
 * it; a [LocationSearchNavigationEvent] says where the search list goes next.
 */
class LocationSearchViewModel : ViewModel() {
    val receivedLocation = MutableLiveData<Location?>()
    var fromDevice = false

    class LocationSearchNavigationEvent

    fun onLocationReceived(location: Location?, fromDevice: Boolean) {
        this.fromDevice = fromDevice
        receivedLocation.value = location
    }

    companion object
}
