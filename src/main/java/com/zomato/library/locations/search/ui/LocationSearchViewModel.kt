/*
 * Holds the location search screen's state as LiveData and one-shot events that a view observes. A
 * typed query goes through setSearchText, which trims it, posts it to searchTextEvent and asks
 * AddressService for matching places. The answer returns through show or fail on the main-looper
 * handler, and it reaches searchResultsLiveData only if query still equals the text it was sent
 * for. Saved addresses and nearby places live in data, which refreshAddresses reloads, and several
 * overrides read straight through to it. A new location goes through onLocationReceived, which
 * sets fromDevice before publishing the location.
 */
package com.zomato.library.locations.search.ui

import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.R
import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.network.AddressService
import com.zomato.library.locations.search.api.TopSearchSnippetV2
import com.zomato.library.locations.search.model.LocationSearchView
import com.zomato.library.locations.search.model.SearchViewModel2
import com.zomato.library.locations.search.popular.LocationsResponse
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The location search list's state: the last location received and whether the device gave it; a
 * [LocationSearchNavigationEvent] says where it goes next, a [LocationSearchFragmentEvent] what its
 * list does. It holds what the search shows: the user's addresses and the places near the current
 * one ([data]), and the places found for the query typed ([searchResultsLiveData]).
 */
class LocationSearchViewModel : ViewModel(), LocationSearchView {

    /**
     * Has no fields; navigationEvent emits instances of it.
     */
    class LocationSearchNavigationEvent

    class LocationSearchFragmentEvent

    val receivedLocation = MutableLiveData<Location?>()
    /**
     * Written by onLocationReceived before receivedLocation changes, so an observer reading it
     * sees the flag for that same location.
     */
    var fromDevice = false

    /** Where the queries typed into the search go out. */
    val eventBackend = LocationSearchEventBackend()

    /** The list's last visible row, where it scrolls back to. */
    var mLastVisiblePosition = 0

    /**
     * Backs addressLiveData, locationsLiveData, loadStateLiveData, userAddresses and isRefreshing;
     * refreshAddresses refills it.
     */
    val data = SearchViewModel2()

    /** The query searched last; empty while none is. */
    var query = ""
        /**
         * Written only by setSearchText, and always trimmed there; show and fail compare against
         * it to drop stale answers.
         */
        private set

    /**
     * fetchCurrentLocation calls this with fromDevice true and a location that may be null.
     */
    fun onLocationReceived(location: Location?, fromDevice: Boolean) {
        this.fromDevice = fromDevice
        receivedLocation.value = location
    }

    /**
     * An empty string when there is no current location or it has no city.
     */
    override val currentCity: String get() = LocationUtils.currentLocation?.city?.name.orEmpty()
    override val searchHint: String get() = ResourceUtils.getString(R.string.location_search_hint)
    override val headerData = MutableLiveData<TextData>()
    override val latLngResponseLiveData = MutableLiveData<LocationFromLatLngResponse>()
    override val addressLiveData: MutableLiveData<List<UserAddress>?> get() = data.userAddresses as MutableLiveData<List<UserAddress>?>
    override val locationsLiveData: MutableLiveData<List<ZomatoLocation>> get() = data.repo.nearbyLocations
    override val searchResultsLiveData = MutableLiveData<List<ZomatoLocation>>()
    override val retryLiveData = MutableLiveData<Void>()
    override val progressLiveData = MutableLiveData<Boolean>()
    override val buttonLiveData = MutableLiveData<ButtonData?>()
    override val loadStateLiveData: MutableLiveData<Pair<Int, LoadState>> get() = data.loadState
    override val messageLiveData = MutableLiveData<MessageData>()
    override val emptyMessageLiveData = MutableLiveData<MessageData?>()
    override val locationTitleLiveData = MutableLiveData<Pair<String, String>>()
    override val dismissEvent = SingleLiveEvent<Void?>()
    override val clickEvent = SingleLiveEvent<Void?>()
    override val toastMessageEvent = SingleLiveEvent<String>()
    override val searchTextEvent = SingleLiveEvent<String?>()
    override val noLocationEvent = SingleLiveEvent<Void?>()
    override val locationItemSelectedEvent = SingleLiveEvent<LocationItemData>()
    override val navigationEvent = SingleLiveEvent<LocationSearchNavigationEvent>()
    override val pinLocationInfo = MutableLiveData<PinLocationInfo>()
    override val mapFooterLiveData = MutableLiveData<LocationMapFooter?>()
    override val isNetworkAvailable: Boolean get() = NetworkUtils.isNetworkAvailable()
    override val isEditMode = false
    override val isAddressSearchEnabled = true
    override val isLocationPermissionAsked = false
    /**
     * This and isPermissionGranted come from the same check, whether
     * LocationUtils.lastKnownLocation() returns a location, so each is true exactly when the other
     * is.
     */
    override val isGpsEnabled: Boolean get() = LocationUtils.lastKnownLocation() != null
    override val isPermissionGranted: Boolean get() = LocationUtils.lastKnownLocation() != null
    /**
     * True when starterConfig has no source; sourceName is null in that same case.
     */
    override val isFromHomeScreen: Boolean get() = starterConfig.getSource() == null
    override val isSearchEnabled = true
    override val canSelectPinLocation = false
    override val isPinDragging = false
    override val searchMode = 0
    override val sourceName: String? get() = starterConfig.getSource()?.source
    /**
     * Null rather than empty when nothing is being searched, for example after clearSearch.
     */
    override val searchId: String? get() = query.ifEmpty { null }
    override var starterConfig = LocationSearchActivityStarterConfig()
    /**
     * Network callbacks post through this main-looper handler, so LiveData values are set on the
     * main thread.
     */
    override val handler = Handler(Looper.getMainLooper())
    override val locationResultType = ResultType()
    /**
     * True only while data's load state pair carries LOADING; a null state counts as not
     * refreshing.
     */
    override val isRefreshing: Boolean get() = data.loadState.value?.second == LoadState.LOADING
    override val isAddressFormOpen = false
    override val isSnippetVisible = false
    override val resId: Int? = null
    override val topSnippets: List<TopSearchSnippetV2>? = null
    override val userAddresses: List<UserAddress>? get() = data.userAddresses.value

    /**
     * Searches the places named like [text]; an empty text shows no results. An answer that comes
     * after another query was typed is dropped.
     */
    override fun setSearchText(text: String) {
        // Trimming makes "  pizza " and "pizza" the same query, so reloadSearch resends exactly
        // what was searched last.
        query = text.trim()
        searchTextEvent.value = query
        // Empty or whitespace-only text clears the results without a network call; a request still
        // in flight then finds query empty and its answer is dropped.
        if (query.isEmpty()) {
            searchResultsLiveData.value = emptyList()
            return
        }
        // A copy of this request's query for the callbacks to compare with query, which later
        // calls can change: type "pi" then "piz", and when the answer for "pi" arrives, "pi" is
        // not "piz", so nothing is shown.
        val searched = query
        CommonsKitInstance.getService(AddressService::class.java).searchLocations(searched, NetworkUtils.getVersionMap())
            .enqueue(object : Callback<LocationsResponse> {
                // A non-2xx response goes to fail; a 2xx response with no body or no locations
                // shows an empty list.
                override fun onResponse(call: Call<LocationsResponse>, response: Response<LocationsResponse>) =
                    if (response.isSuccessful) show(searched, response.body()?.locations.orEmpty()) else fail(searched)

                override fun onFailure(call: Call<LocationsResponse>, t: Throwable) = fail(searched)
            })
    }

    private fun show(searched: String, found: List<ZomatoLocation>) {
        // The query check runs on the main thread at delivery time, not when the answer arrived;
        // places that shouldShowLocation rejects are filtered out.
        handler.post { if (searched == query) searchResultsLiveData.value = found.filter(::shouldShowLocation) }
    }

    /**
     * Clears the results, then signals retryLiveData; both posts check the query and run in that
     * order on the main looper.
     */
    private fun fail(searched: String) {
        show(searched, emptyList())
        handler.post { if (searched == query) retryLiveData.value = null }
    }

    /**
     * Sends the current query again; with an empty query it only clears the results.
     */
    override fun reloadSearch() = setSearchText(query)

    /** Fetches the user's addresses and the places near the current one. */
    override fun refreshAddresses() {
        data.fetchUserAddresses()
        data.repo.fetchNearbyLocations()
    }

    /**
     * Going through setSearchText also emits an empty searchTextEvent.
     */
    override fun clearSearch() = setSearchText("")

    override fun hideKeyboard() = Unit

    override fun onAddressItemSelected(item: LocationItemData) = onLocationItemClicked(item)

    override fun onSearchItemSelected(item: LocationItemData) = onLocationItemClicked(item)

    /**
     * Does not suspend: it publishes the last known location at once, possibly null, marked as
     * from the device.
     */
    override suspend fun fetchCurrentLocation() = onLocationReceived(LocationUtils.lastKnownLocation(), true)

    override fun setSelectedTabIndex(index: Int) = Unit

    /**
     * Any address result, whatever it holds, reloads both the addresses and the nearby places.
     */
    override fun onAddressResult(addressResult: AddressResultModel) = refreshAddresses()

    /**
     * Used by show: a place with a null or empty entityName is left out of the results.
     */
    override fun shouldShowLocation(location: ZomatoLocation): Boolean = !location.entityName.isNullOrEmpty()

    /**
     * Address and search selections both end here, so observers of locationItemSelectedEvent
     * cannot tell which list the item came from.
     */
    override fun onLocationItemClicked(item: LocationItemData) {
        locationItemSelectedEvent.value = item
    }

    companion object
}
