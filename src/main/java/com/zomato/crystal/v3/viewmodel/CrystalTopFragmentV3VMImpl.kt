package com.zomato.crystal.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.crystal.v3.data.CrystalMapData

/** The top part of the v3 order tracking page: its map's data, and the navigation asked for. */
class CrystalTopFragmentV3VMImpl : ViewModel() {
    val crystalMapLiveData = MutableLiveData<CrystalMapData?>()

    /** How far the page's top sheet sits from the top, in px. */
    private val topOffsetLiveData = MutableLiveData<Int>()

    fun getTopOffsetLiveData(): LiveData<Int> = topOffsetLiveData

    fun setTopOffset(offset: Int) {
        topOffsetLiveData.value = offset
    }

    /** Whether the map's offers have been shown. */
    val offersShownLD = MutableLiveData(false)

    fun onOffersShown() {
        offersShownLD.value = true
    }

    /** The navigation link the page is to open. */
    val navigationLD = MutableLiveData<String>()

    fun navigateToCustomerLocation(latitude: String, longitude: String) {
        navigationLD.value = "google.navigation:q=$latitude,$longitude"
    }
}
