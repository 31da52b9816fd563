package com.zomato.library.locations.search.ui

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The location search list's state: the last location received and whether the device gave it; a
 * [LocationSearchNavigationEvent] says where it goes next, a [LocationSearchFragmentEvent] what its
 * list does.
 */
class LocationSearchViewModel : ViewModel() {

    class LocationSearchNavigationEvent

    class LocationSearchFragmentEvent

    val receivedLocation = MutableLiveData<Location?>()
    var fromDevice = false

    /** Where the queries typed into the search go out. */
    val eventBackend = LocationSearchEventBackend()

    /** The list's last visible row, where it scrolls back to. */
    var mLastVisiblePosition = 0

    fun onLocationReceived(location: Location?, fromDevice: Boolean) {
        this.fromDevice = fromDevice
        receivedLocation.value = location
    }

    companion object
}
