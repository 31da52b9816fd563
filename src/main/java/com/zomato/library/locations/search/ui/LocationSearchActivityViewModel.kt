package com.zomato.library.locations.search.ui

import com.zomato.library.locations.search.model.AddAddressResult
import com.zomato.library.locations.search.model.AddressFormActivityEvent
import androidx.lifecycle.ViewModel
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment

/**
 * The location search screen's state: its [config] and where it is asked to go next.
 */
class LocationSearchActivityViewModel(val config: LocationSearchActivityStarterConfig) : ViewModel() {
    val finishEvent = SingleLiveEvent<Void?>()
    val confirmLocationEvent = SingleLiveEvent<ConfirmLocationFragment.InitModel?>()
    val addressFormEvent = SingleLiveEvent<AddressFormActivityEvent?>()
    val dismissOverlaysEvent = SingleLiveEvent<Void?>()
    val locationSelectedEvent = SingleLiveEvent<ZomatoLocation?>()
    val backEvent = SingleLiveEvent<Void?>()
    val selectLocationEvent = SingleLiveEvent<LocationSearchActivityStarterConfig?>()
    val addressSavedEvent = SingleLiveEvent<AddressResultModel?>()
    /** Asks the screen to close its topmost step, and the next one if an overlay still shows. */
    val closeEvent = SingleLiveEvent<Void?>()
    val loadingEvent = SingleLiveEvent<Void?>()
    val addressAddedEvent = SingleLiveEvent<AddAddressResult?>()
}
