/*
 * Adapts Retrofit's callback to the repo's saved-locations callback.
 */
package com.zomato.library.locations.search.popular

import com.zomato.library.locations.search.ConsumerLocationSearchRepo.SavedLocationsCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands one page of saved locations, or the failure, to [callback]. */
class SavedLocationsResponseCallback(private val callback: SavedLocationsCallback) : Callback<LocationsResponse> {
    override fun onResponse(call: Call<LocationsResponse>, response: Response<LocationsResponse>) {
        val body = response.body()
        // A non-2xx status or a missing body counts as a failure with a null throwable; only
        // transport errors pass one on.
        if (response.isSuccessful && body != null) callback.onSuccess(body) else callback.onFailure(null)
    }

    override fun onFailure(call: Call<LocationsResponse>, t: Throwable) {
        callback.onFailure(t)
    }
}
