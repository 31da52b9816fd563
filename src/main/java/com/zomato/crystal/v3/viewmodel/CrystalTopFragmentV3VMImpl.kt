package com.zomato.crystal.v3.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.crystal.v3.data.CrystalMapData

/** The top part of the v3 order tracking page: its map's data, and the navigation asked for. */
class CrystalTopFragmentV3VMImpl : ViewModel() {
    val crystalMapLiveData = MutableLiveData<CrystalMapData?>()

    /** The navigation link the page is to open. */
    val navigationLD = MutableLiveData<String>()

    fun navigateToCustomerLocation(latitude: String, longitude: String) {
        navigationLD.value = "google.navigation:q=$latitude,$longitude"
    }
}
