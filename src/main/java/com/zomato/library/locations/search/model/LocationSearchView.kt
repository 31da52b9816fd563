/*
 * Contract between the location search screen and the object that holds its state. Lasting state
 * goes out as LiveData: header, addresses, locations, search results, load, progress, button,
 * messages, pin info and map footer. One-shot signals such as dismiss, toast, search text, item
 * selection and navigation go out as SingleLiveEvent fields. Boolean flags report network,
 * permission, GPS, edit and pin-drag state. The view sends input back by setting search text,
 * selecting items, switching tabs, reloading, clearing and passing in address results.
 */
package com.zomato.library.locations.search.model

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.zcommons.uploadManager.SnippetResponseDataUpdateListener
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.search.api.TopSearchSnippetV2
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

interface LocationSearchView : SnippetResponseDataUpdateListener {
    //region Data Bindings and public variables
    val currentCity: String
    val searchHint: String
    val headerData: LiveData<TextData>
    fun setSearchText(text: String)
    val latLngResponseLiveData: LiveData<LocationFromLatLngResponse>
    val addressLiveData: MutableLiveData<List<UserAddress>?>
    val locationsLiveData: MutableLiveData<List<ZomatoLocation>>
    val searchResultsLiveData: MutableLiveData<List<ZomatoLocation>>
    /**
     * The Void payload carries no data, so each emission itself is the retry signal.
     */
    val retryLiveData: MutableLiveData<Void>
    val progressLiveData: MutableLiveData<Boolean>
    val buttonLiveData: LiveData<ButtonData?>
    /**
     * Each update pairs an Int with a LoadState, so one stream can carry load progress for more
     * than one source.
     */
    val loadStateLiveData: LiveData<Pair<Int, LoadState>>
    val messageLiveData: LiveData<MessageData>
    val emptyMessageLiveData: LiveData<MessageData?>

    val locationTitleLiveData: LiveData<Pair<String, String>>
    /**
     * Unlike the LiveData fields above, these events are meant to fire once per trigger and not
     * replay on re-observation.
     */
    val dismissEvent: SingleLiveEvent<Void?>
    val clickEvent: SingleLiveEvent<Void?>
    val toastMessageEvent: SingleLiveEvent<String>
    val searchTextEvent: SingleLiveEvent<String?>
    val noLocationEvent: SingleLiveEvent<Void?>
    val locationItemSelectedEvent: SingleLiveEvent<LocationItemData>
    /**
     * The payload type is nested in LocationSearchViewModel, so this interface depends on that
     * class.
     */
    val navigationEvent: SingleLiveEvent<LocationSearchViewModel.LocationSearchNavigationEvent>
    val pinLocationInfo: LiveData<PinLocationInfo>
    val mapFooterLiveData: LiveData<LocationMapFooter?>
    //endregion

    //region Functions
    val isNetworkAvailable: Boolean
    val isEditMode: Boolean
    val isAddressSearchEnabled: Boolean
    val isLocationPermissionAsked: Boolean
    val isGpsEnabled: Boolean
    val isPermissionGranted: Boolean
    val isFromHomeScreen: Boolean
    val isSearchEnabled: Boolean
    val canSelectPinLocation: Boolean
    val isPinDragging: Boolean
    val searchMode: Int
    fun reloadSearch()
    fun refreshAddresses()
    fun clearSearch()
    fun hideKeyboard()
    fun onAddressItemSelected(item: LocationItemData)
    fun onSearchItemSelected(item: LocationItemData)
    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun fetchCurrentLocation()
    val sourceName: String?
    val searchId: String?
    val starterConfig: LocationSearchActivityStarterConfig
    /**
     * Exposed so callers can post work through the implementation's own Handler.
     */
    val handler: Handler

    fun setSelectedTabIndex(index: Int)

    fun onAddressResult(addressResult: AddressResultModel)

    //endregion

    val locationResultType: ResultType
    /**
     * A per-location filter the implementation applies when deciding whether to list an entry.
     */
    fun shouldShowLocation(location: ZomatoLocation): Boolean
    fun onLocationItemClicked(item: LocationItemData)

    val isRefreshing: Boolean

    val isAddressFormOpen: Boolean

    val isSnippetVisible: Boolean

    val resId: Int?

    val topSnippets: List<TopSearchSnippetV2>?

    val userAddresses: List<UserAddress>?
}
