package com.zomato.library.locations.search.popular

import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.locations.search.ConsumerLocationSearchRepo.LocationsCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the user's locations the backend answered as the cache the fetcher reads first next
 * time, and hands them on in rank order.
 */
class UserLocationsResponseCallback(
    private val fetcher: UserSavedLocationsFetcher,
    private val callback: LocationsCallback
) : Callback<LocationsResponse> {
    override fun onResponse(call: Call<LocationsResponse>, response: Response<LocationsResponse>) {
        val locations = response.body()?.locations
        if (!response.isSuccessful || locations == null) {
            callback.onFailure(null)
            return
        }
        BasePreferencesManager.putString("CACHED_USER_LOCATIONS", CommonsKitInstance.getSerializer().m(locations))
        callback.onSuccess(locations.sortedWith(LocationsTransform(fetcher)))
    }

    override fun onFailure(call: Call<LocationsResponse>, t: Throwable) {
        callback.onFailure(t)
    }
}
