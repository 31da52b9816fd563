package com.zomato.library.locations.address.v2.repo

import android.os.Handler
import android.os.Looper
import androidx.activity.ActionRunnable
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.library.locations.address.v2.models.PredictedAddressResponse
import com.zomato.library.locations.address.v2.network.AddressService
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The confirm-location screen's data: loading until its map has settled on a place; the place can
 * be predicted from the user's saved addresses.
 */
class ConfirmLocationRepo(
    val initModel: ConfirmLocationFragment.InitModel = ConfirmLocationFragment.InitModel(LocationSearchActivityStarterConfig())
) {
    val loadState = MutableLiveData(LoadState.LOADING)
    val handler = Handler(Looper.getMainLooper())
    /** The prediction asked for and not yet answered; one at a time. */
    var predictRequest: Call<PredictedAddressResponse>? = null
    val locationLiveData = MutableLiveData<ZomatoLocation?>()
    var latLng: LatLng? = null
        private set
    /** Whether the place was put there for the user rather than picked by them. */
    var isPredicted = false
        private set
    val mapLoaded = MutableLiveData(false)
    val pinShown = MutableLiveData(false)

    /** The pin snapping found for the GPS fix, once checked; null when none applies. */
    val snappingConfigLiveData = MutableLiveData<ZomatoLocation.SnappingConfig?>()
    var snappingChecked = false
        private set
    val locationData = LocationData()

    /** [loadState], as the callbacks name it. */
    val loadStateLiveData: MutableLiveData<LoadState> get() = loadState

    fun onMapSettled() {
        handler.post(DispatchRunnable(this, 25))
        if (!snappingChecked) handler.post(ActionRunnable(this, 16))
    }

    fun clearSnappingState() {
        snappingConfigLiveData.value = null
    }

    fun onSnappingChecked() {
        snappingChecked = true
    }

    /** A pin predicted from a saved address stays where it is; only a fix is snapped. */
    fun isSnappingEnabled(): Boolean = !isPredicted

    /** The saved address the map was opened at, if any. */
    fun getSelectedAddress(): UserAddress? = initModel.starterConfig.mapConfig?.userAddress

    inner class LocationData {
        /** Whether the user picked the place shown, rather than it being predicted for them. */
        fun isConfirmedByUser(): Boolean = locationLiveData.value != null && !isPredicted
    }

    /** Back to loading, before the place is asked for again. */
    fun reset() {
        loadState.value = LoadState.LOADING
    }

    /** Asks for the place again. */
    fun reload() = onMapSettled()

    /** Tries again after a failure, on the main thread's next turn. */
    fun retry() {
        handler.post(PageActionRunnable(this, 5))
    }

    /** Forgets the place and hides the pin. */
    fun clearState() {
        latLng = null
        isPredicted = false
        locationLiveData.value = null
        pinShown.value = false
    }

    fun setLocation(latLng: LatLng?, location: ZomatoLocation, predicted: Boolean) {
        this.latLng = latLng
        isPredicted = predicted
        locationLiveData.value = location
    }

    fun showPin() {
        pinShown.value = true
    }

    /** Loads the place's details; loading until they come. */
    fun loadLocation() {
        loadState.value = LoadState.LOADING
    }

    /**
     * Asks the backend which saved address the user at ([latitude], [longitude]) is at, unless
     * already asking; the answer is handled on the main thread.
     */
    fun predictAddress(latitude: Double, longitude: Double) {
        if (predictRequest != null) return
        val callback = PredictedAddressCallback(this)
        val call = CommonsKitInstance.getService(AddressService::class.java)
            .getPredictedAddress(latitude, longitude, NetworkUtils.getVersionMap())
        predictRequest = call
        call.enqueue(object : Callback<PredictedAddressResponse> {
            override fun onResponse(call: Call<PredictedAddressResponse>, response: Response<PredictedAddressResponse>) {
                val body = response.body()
                handler.post { if (response.isSuccessful && body != null) callback.onSuccess(body) else callback.onFailure(null) }
            }

            override fun onFailure(call: Call<PredictedAddressResponse>, t: Throwable) {
                handler.post { callback.onFailure(t) }
            }
        })
    }
}
