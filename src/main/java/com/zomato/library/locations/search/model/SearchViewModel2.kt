package com.zomato.library.locations.search.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.v2.network.AddressService
import com.zomato.library.locations.search.ConsumerLocationSearchRepo
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.useraddress.ResponseInfo
import com.zomato.library.locations.useraddress.UserAddressesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The location search's state: the user's addresses (load 1) and the locations of [repo], and the
 * address rows they make ([searchResult]).
 */
class SearchViewModel2(val repo: ConsumerLocationSearchRepo = ConsumerLocationSearchRepo()) : ViewModel() {
    /** Which load (by number) stands where. */
    val loadState = MutableLiveData<Pair<Int, LoadState>>()
    val responseInfo = MutableLiveData<ResponseInfo?>()
    val preferredLocations = MutableLiveData<List<ZomatoLocation>>()
    val pinnedAddressConfig = MutableLiveData<PinnedAddressConfig?>()
    val userAddresses = MutableLiveData<List<UserAddress>>()
    var sharedAddresses: List<UserAddress>? = null

    /** The row whose location is being fetched, which shows a loader meanwhile. */
    val loader = MutableLiveData<LocationItemData>()

    /** How many address rows show before "see more". */
    var initialDisplayCount = BasePreferencesManager.getInt("CACHED_USER_INITIAL_DISPLAY_COUNT", 2)

    /** The rows of the search: the user's addresses, then the search results. */
    val searchResult = MediatorLiveData<SearchResult>().apply {
        addSource(userAddresses) { showAddresses(it) }
    }

    fun fetchUserAddresses() {
        loadState.value = 1 to LoadState.LOADING
        val callback = UserAddressesCallback(this)
        val locationData = LocationKitManager.getInstance().locationData
        CommonsKitInstance.getService(AddressService::class.java)
            .getUserAddresses(locationData.latitude, locationData.longitude, NetworkUtils.getVersionMap())
            .enqueue(object : Callback<UserAddressesResponse> {
                override fun onResponse(call: Call<UserAddressesResponse>, response: Response<UserAddressesResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) callback.onSuccess(body) else callback.onFailure(null)
                }

                override fun onFailure(call: Call<UserAddressesResponse>, t: Throwable) = callback.onFailure(t)
            })
    }

    /** Shows [addresses] (those with a place) as the address rows, keeping the search rows. */
    fun showAddresses(addresses: List<UserAddress>) {
        val items = addresses.mapNotNull { address ->
            address.location?.let { SearchResultItem(it, address.displayTitle.orEmpty()) }
        }
        searchResult.postValue(
            SearchResult(
                addressItems = items,
                searchItems = searchResult.value?.searchItems.orEmpty(),
                defaultAddressCount = initialDisplayCount
            )
        )
    }

    companion object {
        @JvmStatic
        fun cacheUserAddresses(addresses: List<UserAddress>) {
            BasePreferencesManager.putString("CACHED_USER_ADDRESSES", CommonsKitInstance.getSerializer().m(addresses))
        }
    }
}
