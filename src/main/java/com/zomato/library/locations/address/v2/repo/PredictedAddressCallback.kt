/*
 * Handles the result of a predicted-address request for ConfirmLocationRepo. On success with an
 * address, it resets the repo, moves it to the predicted location, marks the map as loaded, shows
 * the pin and loads location data, then posts a delayed ViewActionRunnable. On failure or a
 * missing address, it posts a delayed SwitchRunnable instead. Both paths clear
 * repo.predictRequest.
 */
package com.zomato.library.locations.address.v2.repo

import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.commons.network.NetworkCallback
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.library.locations.address.v2.models.PredictedAddressResponse

class PredictedAddressCallback(private val repo: ConfirmLocationRepo) : NetworkCallback<PredictedAddressResponse> {

    override fun onFailure(t: Throwable?) {
        // Retries or falls back later, not at once: the runnable runs on the repo's handler 1500
        // ms after the failure.
        repo.handler.postDelayed(
            SwitchRunnable(repo, 5),
            1500L
        )
        repo.predictRequest = null
    }

    override fun onSuccess(response: PredictedAddressResponse) {
        val address = response.address
        if (address != null) {
            // predictedLocation is preferred. When it is null, the raw address is converted with
            // ZomatoLocationDataMapper.
            val location = response.predictedLocation ?: ZomatoLocationDataMapper.toZomatoLocation(response.address)
            repo.initModel.starterConfig.mapConfig?.setUserAddress(response.address)
            // clearState runs before setLocation, so the new location is not mixed with state left
            // from an earlier pin.
            repo.clearState()
            repo.setLocation(location.latLng, location, true)
            repo.mapLoaded.value = true
            repo.showPin()
            repo.loadLocation()
            repo.handler.postDelayed(
                ViewActionRunnable(repo, 16),
                1500L
            )
        } else {
            repo.handler.postDelayed(
                SwitchRunnable(repo, 5),
                1500L
            )
            repo.predictRequest = null
        }
        // Reached in both branches, so a finished request never stays stored as in flight.
        repo.predictRequest = null
    }
}
