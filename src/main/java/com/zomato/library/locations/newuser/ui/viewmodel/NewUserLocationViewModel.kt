package com.zomato.library.locations.newuser.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng

/** The new user location page's state: the place the user has picked so far. */
class NewUserLocationViewModel : ViewModel() {
    /** Where the user stands on the page: the picked [latLng], none before a pick. */
    data class LocationState(val latLng: LatLng? = null)

    private var state = LocationState()

    fun locationState(): LocationState = state

    /** The user picked [latLng]. */
    fun onLocationPicked(latLng: LatLng?) {
        state = state.copy(latLng = latLng)
    }
}
