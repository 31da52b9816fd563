/*
 * Holds the confirm-location screen's state as LiveData and leaves the place itself to a
 * ConfirmLocationRepo that start replaces. Reads of loadState, selectedLocation, isMapPinned and
 * initModel therefore always go to the current repo. The fragment must call start before it
 * observes repo.locationLiveData or loadState, or it would watch the repo that start discards.
 * Most contract callbacks just post their argument to one LiveData. confirmLocation stores
 * resultModel and then fires finishEvent, whose observer reads it.
 */
package com.zomato.library.locations.address.v2.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.POIData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.repo.ConfirmLocationContract
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The confirm-location screen's state: how far its map has come, and through its [repo] the place
 * to confirm: the saved address it was opened for, else the one the backend predicts at the app's
 * place. Confirming hands that place and address on as [resultModel] through [finishEvent].
 */
class ConfirmLocationViewModel : ViewModel(), ConfirmLocationContract {
    /**
     * Starts as a repo built without arguments and is replaced in start. The private setter keeps
     * other classes from swapping it.
     */
    var repo = ConfirmLocationRepo()
        private set

    /**
     * A getter rather than a stored field, so it follows repo after start replaces it.
     */
    override val loadState: MutableLiveData<LoadState> get() = repo.loadState

    /** Shows the saved address of [initModel]; without one, asks which saved address is at the app's place. */
    fun start(initModel: ConfirmLocationFragment.InitModel) {
        // A fresh repo is built on every call, including each refreshAddress.
        repo = ConfirmLocationRepo(initModel)
        // With a saved address, the place is set on it directly, with false as setLocation's last
        // argument, and settled at once, so no prediction is requested.
        repo.getSelectedAddress()?.let {
            val location = ZomatoLocationDataMapper.toZomatoLocation(it)
            repo.setLocation(location.latLng, location, false)
            repo.onMapSettled()
            return
        }
        // Without a saved address both coordinates are needed. If the app has no place, or either
        // coordinate is null, nothing is requested and loadState keeps its value.
        val place = LocationUtils.currentLocation
        val latitude = place?.latitude
        val longitude = place?.longitude
        if (latitude != null && longitude != null) repo.predictAddress(latitude, longitude)
    }

    /** The map is ready: the screen shows it. */
    fun onMapReady() {
        // loadState is the repo's own LiveData, so this marks the repo as loaded too.
        loadState.value = LoadState.LOADED
    }

    override val headerData = MutableLiveData<TextData>()
    override val dialogLiveData = MutableLiveData<String>()
    override val progressLiveData = MutableLiveData<Boolean>()
    override val actionLiveData = SingleLiveEvent<ActionItemData>()
    override val buttonData = MutableLiveData<ButtonData>()
    /**
     * Kept as a plain field, unlike buttonData, so its value is read when needed instead of being
     * observed.
     */
    override var footerButtonData: ButtonData? = null
    override val initModel: ConfirmLocationFragment.InitModel get() = repo.initModel
    override var resultModel: AddressResultModel? = null
    override val latLngLiveData = MutableLiveData<ZLatLng>()
    override val mapFooter = MutableLiveData<LocationMapFooter>()
    override val tagsLiveData = MutableLiveData<AddressTag>()
    override val submitState = MutableLiveData<Boolean>()
    override val searchBarConfig = MutableLiveData<SearchBarConfig>()
    override val searchTextLiveData = MutableLiveData<String>()
    override val poiList = MutableLiveData<List<POIData>>()
    override val saveButtonState = MutableLiveData<Boolean>()
    override val dismissEvent = SingleLiveEvent<Void>()
    override val finishEvent = SingleLiveEvent<Void>()
    override val cameraLatLng = MutableLiveData<ZLatLng>()
    override val loadingState = MutableLiveData<Boolean>()
    override val locationPromptInit = MutableLiveData<UpdateLocationPromptFragment.LocationPromptInitModel>()
    override val snappingConfig = MutableLiveData<ZomatoLocation.SnappingConfig>()
    override val headerInfo = MutableLiveData<HeaderInfo>()
    override val countLiveData = MutableLiveData<Int>()
    override val tagFields = mutableListOf<AddressTagField>()
    override val isEditMode = false
    /**
     * Read from the repo each time it is asked for.
     */
    override val selectedLocation: ZomatoLocation? get() = repo.locationLiveData.value
    override val titleLiveData = MutableLiveData<String>()
    override val subtitleLiveData = MutableLiveData<String>()
    /**
     * A null pinShown counts as not pinned.
     */
    override val isMapPinned: Boolean get() = repo.pinShown.value == true
    override val networkEvent = SingleLiveEvent<AddressNetworkEvent>()
    override val actionEvent: ActionItemData? = null
    override val footerVisibility = MutableLiveData<Boolean>()
    override val pinLiveData = MutableLiveData<PinLocationInfo?>()
    override val errorMessage = MutableLiveData<MessageData?>()
    override val messageData = MutableLiveData<MessageData?>()
    override val navigationLiveData = MutableLiveData<String>()
    override val locationPromptLiveData = MutableLiveData<ZomatoLocation.LocationPrompt?>()
    override val addressTagLiveData = MutableLiveData<AddressTag>()
    override val saveTagLiveData = MutableLiveData<Pair<String, String>>()
    /**
     * Empty when the starter config names no source.
     */
    override val screenSource: String get() = initModel.starterConfig.getSource()?.source.orEmpty()

    override fun setTitle(text: String) {
        titleLiveData.value = text
    }

    override fun setFooterButton(buttonData: ButtonData?) {
        footerButtonData = buttonData
    }

    override fun setBottomButton(buttonData: ButtonData?) {
        this.buttonData.value = buttonData
    }

    override fun setKeyValuePair(value: Pair<String, String>) {
        saveTagLiveData.value = value
    }

    override fun moveCameraTo(location: ZLatLng) {
        cameraLatLng.value = location
    }

    override fun setMapLoaded(loaded: Boolean?) {
        // A null value counts as not loaded.
        repo.mapLoaded.value = loaded == true
    }

    override fun setMapFooter(footer: LocationMapFooter) {
        mapFooter.value = footer
    }

    override fun showToast(text: String) {
        dialogLiveData.value = text
    }

    override fun setSearchEnabled(enabled: Boolean) {
        footerVisibility.value = enabled
    }

    override fun setSearchQuery(query: String) {
        searchTextLiveData.value = query
    }

    override fun clearSearch() = setSearchQuery("")

    override fun hideKeyboard() {
        // A SingleLiveEvent of Void can carry only null; setting it fires the event for its
        // observer.
        dismissEvent.value = null
    }

    /**
     * Whatever the response holds, the repo is retried.
     */
    override fun handleReverseGeocode(item: LocationFromLatLngResponse?) = reload()

    override fun updateZomatoLocation(location: ZomatoLocation) = repo.setLocation(location.latLng, location, false)

    override fun reload() = repo.retry()

    override fun showDialog(message: String, negText: String, cancelable: Boolean) {
        dialogLiveData.value = message
    }

    override fun showLoader() {
        loadingState.value = true
    }

    override fun showPinInfo(info: PinLocationInfo?) {
        pinLiveData.value = info
    }

    override fun onDismissed() = repo.clearState()

    override fun showLocationPrompt(locationPrompt: ZomatoLocation.LocationPrompt?) {
        locationPromptLiveData.value = locationPrompt
    }

    /** The place shown is confirmed: it and its saved address are handed on. */
    override fun confirmLocation() {
        // Without a location nothing is handed on, and finishEvent does not fire.
        val location = repo.locationLiveData.value ?: return
        // Set before finishEvent fires, because the fragment's observer of finishEvent reads
        // resultModel.
        resultModel = AddressResultModel(location, repo.getSelectedAddress())
        finishEvent.value = null
    }

    /**
     * initModel is read from the old repo before start replaces it, so the same arguments are used
     * again.
     */
    override fun refreshAddress() = start(initModel)

    override fun selectTag(addressTag: AddressTag, selected: Boolean) {
        // Only a pick is posted; dropping a tag leaves addressTagLiveData as it was.
        if (selected) addressTagLiveData.value = addressTag
    }

    /**
     * Both this and saveAddress end in confirmLocation, so each hands the shown place on in the
     * same way.
     */
    override fun onAddressPicked() = confirmLocation()

    override fun saveAddress(locationName: String, notes: String) = confirmLocation()

    /**
     * Back clears the repo's state, the same as onDismissed.
     */
    override fun onBackPressed() = onDismissed()

    override fun onResume() {
        // Only a failed load is retried when the screen resumes; any other state is left alone.
        if (repo.loadState.value == LoadState.FAILED) reload()
    }

    /**
     * Returns the same config whatever the theme.
     */
    override fun getStarterConfig(isLightTheme: Boolean): LocationSearchActivityStarterConfig = initModel.starterConfig
}
