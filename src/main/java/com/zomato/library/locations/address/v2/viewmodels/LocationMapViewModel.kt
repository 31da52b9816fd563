package com.zomato.library.locations.address.v2.viewmodels

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.ZLatLng
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.map.MapData

/**
 * What the location map shows: its action button, the point picked elsewhere, the device's fix
 * (with whether the camera should move to it), the markers and paths to draw, and the title of the
 * place under the camera.
 */
class LocationMapViewModel : ViewModel() {
    val actionButtonData = MutableLiveData<ButtonData?>()
    val selectedLocation = MutableLiveData<ZLatLng?>()
    val currentLocation = MutableLiveData<Pair<Location?, Boolean>?>()
    val mapData = MutableLiveData<MapData?>()
    val selectedPoiTitle = MutableLiveData<String?>()

    /** The address under the map's pin; cleared while the map moves. */
    val addressLiveData = MutableLiveData<String?>()
}
