/*
 * Handles the user addresses response by pushing its parts into SearchViewModel2 and
 * BasePreferencesManager. Every update goes through postValue, so observers see it on a later
 * main-thread pass.
 */
package com.zomato.library.locations.search.model

import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.useraddress.UserAddressesResponse

class UserAddressesCallback(val viewModel: SearchViewModel2) : ResponseCallback<UserAddressesResponse> {
    override fun onSuccess(response: UserAddressesResponse) {
        viewModel.loadState.postValue(1 to LoadState.LOADED)
        viewModel.responseInfo.postValue(response.responseInfo)
        response.user?.preferredLocations?.let {
            viewModel.preferredLocations.postValue(it)
        }

        response.user?.pinnedAddressConfig?.let {
            viewModel.pinnedAddressConfig.postValue(it)
            // The config is cached as a string under this key, using the shared serializer.
            BasePreferencesManager.putString(
                "CACHED_PINNED_ADDRESSES_CONFIG",
                CommonsKitInstance.getSerializer().m(it)
            )
        } ?: kotlin.run {
            // With no config, observers receive null, and the cache is overwritten with the
            // serializer's result for null.
            viewModel.pinnedAddressConfig.postValue(null)
            BasePreferencesManager.putString(
                "CACHED_PINNED_ADDRESSES_CONFIG",
                CommonsKitInstance.getSerializer().m(null)
            )
        }

        // Assigned directly, not posted, so the value is visible at once.
        viewModel.sharedAddresses = response.user?.sharedAddresses

        // A response without addresses is routed to onFailure, which posts LOADED again and
        // redisplays the addresses already held.
        response.user?.addresses?.let {
            // Only a positive count from the server replaces the current initial display count
            response.user?.noOfAddrShownInitially?.takeIf { it > 0 }?.let {
                viewModel.initialDisplayCount = it
            }

            viewModel.userAddresses.postValue(it)
            SearchViewModel2.cacheUserAddresses(it)

            // Written after the optional update, so the cache holds the server count when it is
            // positive; with 0 it keeps the previous count.
            BasePreferencesManager.putInt(viewModel.initialDisplayCount, "CACHED_USER_INITIAL_DISPLAY_COUNT")
        } ?: onFailure(Throwable())
    }

    override fun onFailure(e: Throwable?) {
        viewModel.loadState.postValue(1 to LoadState.LOADED)
        // userAddresses falls back to an empty list when it has no value, so showAddresses always
        // receives a list.
        viewModel.showAddresses(viewModel.userAddresses.value ?: emptyList())
    }
}
