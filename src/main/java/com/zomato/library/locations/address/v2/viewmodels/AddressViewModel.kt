/*
 * Declares the contract for a map-based address view model. It takes map, search, location and
 * button events through its methods and publishes what the screen shows as LiveData, from map
 * data, bounds and coordinates to texts, buttons and visibility flags. The chosen address,
 * dismissal, errors, toasts and navigation go out as SingleLiveEvent values. It shares
 * BaseAddressViewModel, the field interaction, the AddressView callbacks and AddressCommonActions
 * with AddressSearchViewModel, so code that uses only those interfaces can drive either model.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.POIData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressDialogData
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.views.AddressView
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.map.MapData

interface AddressViewModel : BaseAddressViewModel, AddressFieldViewModel.AddressFieldInteraction, AddressView.AddressViewCallback, AddressCommonActions {
    val mapData: LiveData<MapData?>
    var markerAnimator: ObjectAnimator?
    val statusBarColor: LiveData<Int>
    val searchBarConfig: LiveData<SearchBarConfig?>
    /**
     * Unlike the other state, items is a plain list, so changes to it cannot be observed and views
     * must read it again.
     */
    val items: List<UniversalRvData>
    val confirmEnabled: LiveData<Boolean?>
    val mapBounds: LiveData<LatLngBounds?>
    val headerInfo: LiveData<HeaderInfo?>
    val mapFooter: LiveData<LocationMapFooter?>
    /**
     * Along with markerAnimator, this is one of only two writable properties, so callers may
     * assign the timestamp directly.
     */
    var lastUpdatedTime: Long
    val resultEvent: SingleLiveEvent<AddressResultModel?>
    val actionEvent: SingleLiveEvent<ActionItemData?>
    val locationPickerEvent: SingleLiveEvent<LocationSearchActivityStarterConfig?>
    val locationSearchEvent: SingleLiveEvent<LocationSearchActivityStarterConfig?>
    val loadState: LiveData<LoadState?>
    /**
     * Typed Void?, so the event carries no payload.
     */
    val dismissEvent: SingleLiveEvent<Void?>
    val errorEvent: SingleLiveEvent<AddressNetworkEvent?>
    val navigationEvent: SingleLiveEvent<AddressDialogData?>
    val toastEvent: SingleLiveEvent<Any?>
    val poiList: LiveData<List<POIData?>?>
    val mapLoading: LiveData<Boolean>
    val toastMessage: LiveData<MessageData?>
    val messageData: LiveData<MessageData?>
    val promptInitModel: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel?>
    val currentLatLng: LiveData<ZLatLng?>
    val targetLatLng: LiveData<ZLatLng?>
    val titleText: LiveData<TextData?>
    val subtitleText: LiveData<String?>
    val hintText: LiveData<String?>
    val primaryButton: LiveData<ButtonData?>
    val secondaryButton: LiveData<ButtonData?>
    val tertiaryButton: LiveData<ButtonData?>
    val saveEnabled: LiveData<Boolean?>
    val searchEnabled: LiveData<Boolean>
    /**
     * Pairs two nullable strings, and the pair itself may also be null.
     */
    val addressFieldEvent: SingleLiveEvent<Pair<String?, String?>?>
    val progressVisibility: LiveData<Boolean?>
    val errorVisibility: LiveData<Int?>
    val errorMessage: LiveData<String?>
    /**
     * showShimmer and buttonMediator are MediatorLiveData, so implementations can derive them from
     * other LiveData sources.
     */
    val showShimmer: MediatorLiveData<Boolean?>
    val buttonMediator: MediatorLiveData<ButtonData?>
    /**
     * Star-projected, so holders can observe it but cannot post to it without a cast.
     */
    val navigationBackEvent: SingleLiveEvent<*>
    fun onSearchCleared()
    fun toggleSaveEnabled(enabled: Boolean)
    fun onLocationSelected(location: ZomatoLocation)
    fun onConfirmClicked()
    fun onCurrentLocationClicked()
    fun refreshLocation()
    fun onRetryClicked()
    /**
     * Unlike addressFieldEvent, the pair here and both its parts are non-null.
     */
    fun showSelectedLocation(address: Pair<String, String>)
    fun setFooterEnabled(enabled: Boolean)
    fun clearSearch()
    fun dismissPrompt()
    val snappingConfig: LiveData<ZomatoLocation.SnappingConfig?>
    fun onMapReady()
    fun showButton(button: ButtonData?)
    fun isFormValid(): Boolean
    fun onReverseGeocoded(response: LocationFromLatLngResponse?)
    fun onMapCameraMoved(location: ZLatLng)
    fun showMapFooter(footer: LocationMapFooter)
    fun onActionClicked(item: ActionItemData?)
    fun showPinLocation(location: PinLocationInfo?)
    fun onSearchTextChanged(text: String)
    fun onBackPressed(): Boolean

    fun onScreenShown()
}
