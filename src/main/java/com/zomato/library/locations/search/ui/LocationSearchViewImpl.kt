/*
 * Forwards the search list's and search bar's callbacks to two models: refreshes, reloads, the
 * typed query and detected locations go to model, while picks that leave the list go to screen's
 * events and are dropped when screen is null. The rows come from one mediator fed by three model
 * sources, and any change rebuilds the whole list through rows(), which picks search results or
 * the default sections by whether model.query is empty. The other fields are live data handed out
 * unchanged by the getters at the end, beside values read from model or LocationUtils at each
 * call.
 */
package com.zomato.library.locations.search.ui

import android.location.Location
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.zcommons.recyclerview.RecyclerViewData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.init.AddressFormSource
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressDialogData
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.fragment.DispatchRunnable
import com.zomato.library.locations.search.model.AddressFormActivityEvent
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.VSearchBar

/**
 * The search screen's state holder: it lists, under an add-address row, the user's addresses and
 * the places near the current one, or the places found while a query is typed ([getItemsData]); a
 * query typed in the search bar goes out through [model]'s event backend, a place picked and the
 * add-address row go to the [screen]'s model.
 */
internal class LocationSearchViewImpl(
    val model: LocationSearchViewModel,
    private val screen: LocationSearchActivityViewModel?
) : LocationSearchView, VSearchBar.SearchBarListener {
    /**
     * Null until onPositionSelected runs; kept only to be read back by getSelectedPosition.
     */
    private var selectedPosition: Int? = null
    private val loadingEvent = SingleLiveEvent<Boolean>()
    private val confirmLocationEvent = SingleLiveEvent<Pair<ConfirmLocationFragment.InitModel, Location?>>()
    private val titleSubtitle = MutableLiveData<Pair<String?, String?>>()
    private val locationResultEvent = SingleLiveEvent<Pair<ZomatoLocation, ResultType>>()
    private val locationSelectedEvent = SingleLiveEvent<ZomatoLocation>()
    private val savedAddressEvent = SingleLiveEvent<AddressDialogData>()
    /**
     * Mirrors the search bar's text as typed, set before the posted search runs.
     */
    private val searchText = MutableLiveData<String>()
    private val inputState = MutableLiveData<Boolean>()
    private val actionItemEvent = SingleLiveEvent<ActionItemData?>()
    private val finishEvent = SingleLiveEvent<Void>()
    private val pinLocationInfo = MutableLiveData<PinLocationInfo?>()
    private val dismissEvent = SingleLiveEvent<Boolean>()
    private val showKeyboardEvent = SingleLiveEvent<Boolean>()
    private val loadStateEvent = MutableLiveData<Pair<Int?, LoadState?>?>()
    private val messageEvent = SingleLiveEvent<String?>()
    private val resultCodeEvent = SingleLiveEvent<Int?>()
    private val buttonData = MutableLiveData<ButtonData?>()
    private val event = SingleLiveEvent<LocationSearchViewModel.LocationSearchFragmentEvent?>()
    private val headerData = MutableLiveData<TextData?>()
    private val errorEvent = SingleLiveEvent<String?>()
    private val addressSaveResultEvent = SingleLiveEvent<Pair<AddressResultModel, ResultType>?>()
    private val messageData = MutableLiveData<MessageData?>()
    private val navigationEvent = SingleLiveEvent<LocationSearchViewModel.LocationSearchNavigationEvent?>()
    private val confirmLocationInitEvent = SingleLiveEvent<ConfirmLocationFragment.InitModel>()
    private val searchResultEvent = SingleLiveEvent<AddressFormActivityEvent>()
    private val reverseGeocodeData = MutableLiveData<LocationFromLatLngResponse?>()

    /** The rows the list shows, made afresh as addresses, nearby places or results come. */
    private val items = MediatorLiveData<RecyclerViewData?>().apply {
        // Each source only triggers a rebuild; rows() rereads all three from model, so the order
        // in which they change does not matter. The mediator watches its sources only while it is
        // itself observed.
        addSource(model.data.searchResult) { value = rows() }
        addSource(model.locationsLiveData) { value = rows() }
        addSource(model.searchResultsLiveData) { value = rows() }
    }

    override var isLoading = false
        private set

    /**
     * A list row for a place: the given title, else the place's entityName, with its distanceText
     * as the second line.
     */
    private fun row(location: ZomatoLocation, title: String?) =
        LocationItemData(title ?: location.entityName, location.distanceText, zomatoLocation = location)

    /** The header [titleRes] over [rows], or nothing when there are none. */
    private fun section(titleRes: Int, rows: List<LocationItemData>) =
        if (rows.isEmpty()) rows else listOf(LocationItemData(ResourceUtils.getString(titleRes), type = 0)) + rows

    /**
     * Example: with an empty query, two saved addresses and no nearby places shown, the list is
     * the add-address row, the saved header and two rows, four in all; nearby adds nothing since
     * an empty section drops its header.
     */
    private fun rows(): RecyclerViewData {
        // A non-empty query replaces the whole default list, add-address row included, with one
        // row per search result.
        if (model.query.isNotEmpty()) {
            return RecyclerViewData(model.searchResultsLiveData.value.orEmpty().map { row(it, it.displayTitle) })
        }
        // Saved addresses use their override subtitle as the title, falling back to the place's
        // name when it renders empty.
        val addresses = model.data.searchResult.value?.addressItems.orEmpty()
            .map { row(it.location, it.overrideSubtitle.toString().ifEmpty { null }) }
        // Nearby places pass model.shouldShowLocation first; those it rejects get no row.
        val nearby = model.locationsLiveData.value.orEmpty().filter(model::shouldShowLocation).map { row(it, it.displayTitle) }
        // The add-address row always comes first in the default list, even when both sections are
        // empty.
        return RecyclerViewData(listOf(LocationItemData(ResourceUtils.getString(R.string.location_search_add_address), type = 6)) +
            section(R.string.location_search_saved, addresses) + section(R.string.location_search_nearby, nearby))
    }

    /** The search bar's text: searched from the list's queue, from the top. */
    override fun onTextChanged(text: String) {
        // Set synchronously so observers of the text see it at once, ahead of the search work
        // posted next.
        searchText.value = text
        model.handler.post(DispatchRunnable(3, model, text))
    }

    /**
     * The query from model's event backend, observed by the fragment, lands here and is handed to
     * the model.
     */
    override fun onSearchQueryChanged(query: String) = model.setSearchText(query)

    override fun onSearchQuery(searchString: String) = onTextChanged(searchString)

    /**
     * Loading, refreshing and a refresh request all reload the addresses in the same way.
     */
    override fun fetchData() = model.refreshAddresses()

    override fun refreshLocations() = model.refreshAddresses()

    override fun onLocationsRefresh() = model.refreshAddresses()

    /**
     * Retry reloads the search; onNetworkResponse does the same whatever its event.
     */
    override fun onRetry() = model.reloadSearch()

    /**
     * Clearing sends an empty text through onTextChanged, so searchText empties too; rows() shows
     * the default list once model.query is empty.
     */
    override fun clearSearch() = onTextChanged("")

    override fun onLocationsCleared() = clearSearch()

    /** A place picked becomes the app's location, and the search closes. */
    override fun onLocationTapped(locationItem: LocationItemData) {
        // Rows without a zomatoLocation do nothing, and so does every pick when screen is null.
        locationItem.zomatoLocation?.let { screen?.locationSelectedEvent?.value = it }
    }

    override fun onAddressSelected(address: UserAddress) {
        // Same rule for a saved address: one without a location, or no screen, does nothing.
        address.location?.let { screen?.locationSelectedEvent?.value = it }
    }

    /** Opens the address form for a new address. */
    override fun onAddLocationClicked() {
        screen?.addressFormEvent?.value = AddressFormActivityEvent(null, null)
    }

    override fun onActionClicked(actionItemData: ActionItemData?, isEdit: Boolean) {
        // isEdit is not used; only the action is passed on through actionItemEvent.
        actionItemEvent.value = actionItemData
    }

    /**
     * Only LocationItemData snippets count, and they are handled as a tapped location; any other
     * data is ignored.
     */
    override fun onSnippetClicked(data: Any?) {
        (data as? LocationItemData)?.let(::onLocationTapped)
    }

    override fun onPositionSelected(position: Int) {
        selectedPosition = position
    }

    /**
     * The tag plays no part; selecting it picks the location as a tap does.
     */
    override fun onLocationTagSelected(locationItem: LocationItemData, tag: String) = onLocationTapped(locationItem)

    /**
     * Unlike a tap, a long press goes to model rather than to screen.
     */
    override fun onLocationLongPressed(locationItem: LocationItemData) = model.onLocationItemClicked(locationItem)

    /**
     * Removing, editing and pinning all just reload the addresses; the item itself is not read.
     */
    override fun onLocationRemoved(locationItem: LocationItemData) = model.refreshAddresses()

    override fun onLocationEdited(locationItem: LocationItemData) = model.refreshAddresses()

    override fun onLocationPinned(locationItem: LocationItemData) = model.refreshAddresses()

    override fun onLocationStateChanged(isEditEnabled: Boolean, isLoggedIn: Boolean) {
        inputState.value = isEditEnabled
    }

    override fun getAddressFormSource() = AddressFormSource(model.sourceName)

    /**
     * source is ignored; the last known location, which may be null, is passed on as a user
     * action.
     */
    override fun onDetectLocationClicked(source: String) = setCurrentLocation(LocationUtils.lastKnownLocation(), true)

    override fun setCurrentLocation(location: Location?, isUserAction: Boolean) = model.onLocationReceived(location, isUserAction)

    override fun onAddressSaved(addressResultModel: AddressResultModel) {
        screen?.addressSavedEvent?.value = addressResultModel
    }

    override fun updateLoadState(loadState: LoadState, position: Int) {
        // The position comes first in the pair, matching loadStateEvent's type.
        loadStateEvent.value = position to loadState
    }

    override fun setLoading(isLoading: Boolean) {
        // The field is set before the event fires, so an observer reading isLoading sees the new
        // value.
        this.isLoading = isLoading
        loadingEvent.value = isLoading
    }

    override fun showLocationPicker() {
        screen?.selectLocationEvent?.value = model.starterConfig
    }

    override fun onNetworkResponse(event: AddressNetworkEvent?) = model.reloadSearch()

    override fun hideKeyboard() {
        showKeyboardEvent.value = false
    }

    override fun getSelectedPosition() = selectedPosition
    /**
     * These three getters hand out the same mediator, so they share one list.
     */
    override fun getMediatorData() = items
    override fun getMergedState() = items
    override fun getItemsData() = items
    override fun getLoadingEvent() = loadingEvent
    override fun getConfirmLocationEvent() = confirmLocationEvent
    override fun getTitleSubtitle() = titleSubtitle
    override fun getLocationResultEvent() = locationResultEvent
    override fun getLocationSelectedEvent() = locationSelectedEvent
    override fun getSavedAddressEvent() = savedAddressEvent
    override fun getSearchTextLiveData() = searchText
    override fun getInputStateLiveData() = inputState
    override fun getActionItemEvent() = actionItemEvent
    override fun getFinishEvent() = finishEvent
    override fun isSearchEnabled() = model.isSearchEnabled
    /**
     * Null when the model holds no pinned address config.
     */
    override fun getAddressId(): Int? = model.data.pinnedAddressConfig.value?.addressId
    override fun getPinLocationInfo() = pinLocationInfo
    override fun getDismissEvent() = dismissEvent
    override fun getShowKeyboardEvent() = showKeyboardEvent
    override fun getLoadStateEvent() = loadStateEvent
    override fun getSearchHint() = model.searchHint
    override fun getMessageEvent() = messageEvent
    /**
     * Read at each call, so it follows the app's current location; empty when none is set.
     */
    override fun getSubtitle() = LocationUtils.currentLocation?.entityName.orEmpty()
    override fun getTitle() = model.currentCity
    override fun isFullScreen() = model.starterConfig.isLocationFullScreen()
    override fun getResultCodeEvent() = resultCodeEvent
    override fun getPinnedAddressConfig(): PinnedAddressConfig? = model.data.pinnedAddressConfig.value
    override fun getButtonData() = buttonData
    override fun getEvent() = event
    override fun getHeaderData() = headerData
    override fun getErrorEvent() = errorEvent
    override fun getAddressSaveResultEvent() = addressSaveResultEvent
    override fun getMapFooterData() = model.mapFooterLiveData
    override fun getMessageData() = messageData
    override fun getNavigationEvent() = navigationEvent
    override fun getConfirmLocationInitEvent() = confirmLocationInitEvent
    override fun getSearchResultEvent() = searchResultEvent
    override fun getErrorMessageData() = model.emptyMessageLiveData
    override fun getReverseGeocodeData() = reverseGeocodeData
}
