/*
 * Declares the module-internal contract between a location-search screen and the object that holds
 * its state. Lasting state is exposed as LiveData: titles, items, header, button, map footer,
 * messages and the reverse-geocode result. Discrete signals use SingleLiveEvent streams for
 * loading, errors, navigation, results, dismissal and the keyboard. User actions are plain
 * methods: text changes, address selection, current location, load-state updates, fetch and
 * refresh. Several event payloads have the types that the activity's observers cast to, namely
 * ZomatoLocation, AddressResultModel and ConfirmLocationFragment.InitModel.
 */
package com.zomato.library.locations.search.ui

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.zcommons.recyclerview.RecyclerViewData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressDialogData
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.search.model.AddressFormActivityEvent as AddressFormEvent
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Also a LocationsAdapter.LocationListener, so an implementation can be passed wherever that
 * listener is expected.
 */
internal interface LocationSearchView : LocationsAdapter.LocationListener {

    /**
     * Redeclared from the listener supertype. Query changes also arrive through
     * onSearchQueryChanged, which is a separate method.
     */
    override fun onTextChanged(text: String)

    fun getSelectedPosition(): Int?

    fun getMediatorData(): MediatorLiveData<*>

    fun getLoadingEvent(): SingleLiveEvent<Boolean>

    /**
     * The Location half of the pair is nullable, so consumers must handle an init model that
     * arrives without a position.
     */
    fun getConfirmLocationEvent(): SingleLiveEvent<Pair<ConfirmLocationFragment.InitModel, Location?>>

    fun getTitleSubtitle(): LiveData<Pair<String?, String?>>

    fun getLocationResultEvent(): SingleLiveEvent<Pair<ZomatoLocation, ResultType>>

    fun getLocationSelectedEvent(): SingleLiveEvent<ZomatoLocation>

    fun getSavedAddressEvent(): SingleLiveEvent<AddressDialogData>

    fun getSearchTextLiveData(): MutableLiveData<String>

    fun getInputStateLiveData(): MutableLiveData<*>

    fun getActionItemEvent(): SingleLiveEvent<ActionItemData?>

    /**
     * The Void payload carries no data; the event only signals that it fired, and observers
     * receive null.
     */
    fun getFinishEvent(): SingleLiveEvent<Void>

    fun isSearchEnabled(): Boolean

    fun getAddressId(): Int?

    fun getPinLocationInfo(): LiveData<PinLocationInfo?>

    fun getDismissEvent(): SingleLiveEvent<Boolean>

    fun getShowKeyboardEvent(): SingleLiveEvent<Boolean>

    /**
     * The pair and both of its halves are nullable, so observers must handle a missing position, a
     * missing state or no pair at all.
     */
    fun getLoadStateEvent(): LiveData<Pair<Int?, LoadState?>?>

    fun getSearchHint(): String

    fun getMessageEvent(): SingleLiveEvent<String?>

    fun getSubtitle(): String

    fun isFullScreen(): Boolean

    fun clearSearch()

    fun setCurrentLocation(location: Location?, isUserAction: Boolean)

    fun onAddressSaved(addressResultModel: AddressResultModel)

    /**
     * Takes a non-null state and position, while getLoadStateEvent exposes the same kinds of value
     * as nullable.
     */
    fun updateLoadState(loadState: LoadState, position: Int)

    fun getResultCodeEvent(): SingleLiveEvent<Int?>

    fun getTitle(): String

    fun getPinnedAddressConfig(): PinnedAddressConfig?

    fun hideKeyboard()

    fun getButtonData(): LiveData<ButtonData?>

    fun fetchData()

    fun setLoading(isLoading: Boolean)

    fun getEvent(): SingleLiveEvent<LocationSearchViewModel.LocationSearchFragmentEvent?>

    fun getHeaderData(): LiveData<TextData?>

    fun getErrorEvent(): SingleLiveEvent<String?>

    fun showLocationPicker()

    fun getItemsData(): LiveData<RecyclerViewData?>

    /**
     * Unlike getLocationResultEvent, this payload pair itself is nullable, so an emission may be
     * null.
     */
    fun getAddressSaveResultEvent(): SingleLiveEvent<Pair<AddressResultModel, ResultType>?>

    fun getMapFooterData(): LiveData<LocationMapFooter?>

    fun onSearchQueryChanged(query: String)

    fun getMessageData(): LiveData<MessageData?>

    fun getNavigationEvent(): SingleLiveEvent<LocationSearchViewModel.LocationSearchNavigationEvent?>

    /**
     * Emits the same InitModel type that the navigation observer's type-1 handler casts to.
     */
    fun getConfirmLocationInitEvent(): SingleLiveEvent<ConfirmLocationFragment.InitModel>

    fun getSearchResultEvent(): SingleLiveEvent<AddressFormEvent>

    fun onNetworkResponse(event: AddressNetworkEvent?)

    fun getErrorMessageData(): LiveData<MessageData?>

    fun onAddressSelected(address: UserAddress)

    /**
     * Read-only in this contract; setLoading is the only declared way to change it.
     */
    val isLoading: Boolean

    fun getReverseGeocodeData(): LiveData<LocationFromLatLngResponse?>

    fun getMergedState(): MediatorLiveData<*>

    fun refreshLocations()

}
