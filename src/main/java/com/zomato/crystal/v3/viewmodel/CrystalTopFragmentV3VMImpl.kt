package com.zomato.crystal.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.crystal.v3.data.CrystalMapData

/**
 * The top part of the v3 order tracking page: its map's data and height, the navigation asked for,
 * the order it tracks, and how many of its offers have shown.
 */
class CrystalTopFragmentV3VMImpl : ViewModel() {
    val crystalMapLiveData = MutableLiveData<CrystalMapData?>()

    /** How far the page's top sheet sits from the top, in px. */
    private val topOffsetLiveData = MutableLiveData<Int>()

    fun getTopOffsetLiveData(): LiveData<Int> = topOffsetLiveData

    fun setTopOffset(offset: Int) {
        topOffsetLiveData.value = offset
    }

    /** Whether the map's offers have all been placed. */
    val offersPlacedLD = MutableLiveData(false)

    fun onOffersShown() {
        offersPlacedLD.value = true
    }

    /** The navigation link the page is to open. */
    val navigationLD = MutableLiveData<String>()

    var tabId: String? = null
    var resId: String? = null
    private var orderState: String? = null
    private val mapHeight = MutableLiveData<Int>()
    val offersShownLD = MutableLiveData(0)

    fun navigateToCustomerLocation(latitude: String, longitude: String) {
        navigationLD.value = "google.navigation:q=$latitude,$longitude"
    }

    fun getOrderState(): String? = orderState

    fun setOrderState(state: String?) {
        orderState = state
    }

    fun getMapHeight(): LiveData<Int> = mapHeight

    fun onMapLaidOut(height: Int) {
        mapHeight.value = height
    }

    /** One more offer snippet has popped in. */
    fun onOfferSnippetShown() {
        offersShownLD.value = (offersShownLD.value ?: 0) + 1
    }
}
