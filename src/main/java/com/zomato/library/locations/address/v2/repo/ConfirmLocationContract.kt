/*
 * Describes what a confirm-location map screen's state holder must provide. LiveData properties
 * expose header, map camera and pin, footer, search bar, POI list, tags, messages and prompts for
 * the view to observe. SingleLiveEvent properties carry one-off actions such as dismiss, finish
 * and network events. The functions are the view's entry points: map and camera updates,
 * reverse-geocode results, search input, tag selection, saving and lifecycle or back callbacks.
 */
package com.zomato.library.locations.address.v2.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

interface ConfirmLocationContract {
    val headerData: LiveData<TextData>
    val dialogLiveData: MutableLiveData<*>
    val progressLiveData: MutableLiveData<*>
    val loadState: LiveData<LoadState>
    val actionLiveData: SingleLiveEvent<ActionItemData>
    val buttonData: LiveData<ButtonData>
    /**
     * A plain nullable value rather than LiveData, so changes to it are not pushed to observers
     * the way buttonData's are.
     */
    val footerButtonData: ButtonData?
    val initModel: ConfirmLocationFragment.InitModel
    val resultModel: AddressResultModel?
    val latLngLiveData: LiveData<ZLatLng>
    val mapFooter: LiveData<LocationMapFooter>
    val tagsLiveData: MutableLiveData<*>
    val submitState: MutableLiveData<*>
    val searchBarConfig: LiveData<SearchBarConfig>
    val searchTextLiveData: MutableLiveData<*>
    val poiList: LiveData<List<POIData>>
    val saveButtonState: MutableLiveData<*>
    /**
     * Void events carry no payload; only the fact that they fired matters to the observer.
     */
    val dismissEvent: SingleLiveEvent<Void>
    val finishEvent: SingleLiveEvent<Void>
    val cameraLatLng: LiveData<ZLatLng>
    val loadingState: LiveData<Boolean>
    val locationPromptInit: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel>
    val snappingConfig: LiveData<ZomatoLocation.SnappingConfig>
    val headerInfo: LiveData<HeaderInfo>
    val countLiveData: LiveData<Int>
    /**
     * A MutableList, so holders of the contract can change the tag fields in place without going
     * through a setter.
     */
    val tagFields: MutableList<AddressTagField>
    val isEditMode: Boolean
    val selectedLocation: ZomatoLocation?
    val titleLiveData: MutableLiveData<*>
    val subtitleLiveData: MutableLiveData<*>
    /**
     * A plain Boolean read on demand, not observed.
     */
    val isMapPinned: Boolean
    val networkEvent: SingleLiveEvent<AddressNetworkEvent>
    val actionEvent: ActionItemData?
    val footerVisibility: MutableLiveData<*>
    val pinLiveData: MutableLiveData<*>
    val errorMessage: LiveData<MessageData?>
    val messageData: LiveData<MessageData?>
    val navigationLiveData: MutableLiveData<*>
    val locationPromptLiveData: MutableLiveData<*>
    val addressTagLiveData: MutableLiveData<*>
    val saveTagLiveData: MutableLiveData<*>

    /**
     * The only String property that is non-null; every implementation must supply a value.
     */
    val screenSource: String

    fun setTitle(text: String)
    fun setFooterButton(buttonData: ButtonData?)
    fun setBottomButton(buttonData: ButtonData?)
    fun setKeyValuePair(value: Pair<String, String>)
    fun moveCameraTo(location: ZLatLng)
    /**
     * Nullable, so implementations must handle a loaded state that is unknown as well as true or
     * false.
     */
    fun setMapLoaded(loaded: Boolean?)
    fun setMapFooter(footer: LocationMapFooter)
    fun showToast(text: String)
    fun setSearchEnabled(enabled: Boolean)
    fun setSearchQuery(query: String)
    fun clearSearch()
    fun hideKeyboard()
    /**
     * Accepts null, so an empty or failed reverse-geocode result can be passed straight through.
     */
    fun handleReverseGeocode(item: LocationFromLatLngResponse?)
    fun updateZomatoLocation(location: ZomatoLocation)
    fun reload()
    fun showDialog(message: String, negText: String, cancelable: Boolean)
    fun showLoader()
    fun showPinInfo(info: PinLocationInfo?)
    fun onDismissed()
    /**
     * Null is allowed, so implementations must handle having no prompt to show.
     */
    fun showLocationPrompt(locationPrompt: ZomatoLocation.LocationPrompt?)
    fun confirmLocation()
    fun refreshAddress()
    fun selectTag(addressTag: AddressTag, selected: Boolean)
    fun onAddressPicked()
    fun saveAddress(locationName: String, notes: String)
    fun onBackPressed()
    fun onResume()
    /**
     * Called with no argument, this builds the config with isLightTheme = false.
     */
    fun getStarterConfig(isLightTheme: Boolean = false): LocationSearchActivityStarterConfig
}
