package com.zomato.library.locations.search

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.search.nearby.NearbyLocationsFetcher
import com.zomato.library.locations.search.nearby.NearbyLocationsFetcherImpl
import com.zomato.library.locations.search.popular.LocationsResponse
import com.zomato.library.locations.search.popular.UserSavedLocationsFetcher
import com.zomato.library.locations.search.popular.UserSavedLocationsFetcherImpl

/**
 * The locations the location search offers: the places near the current one, the user's
 * locations and their saved ones, page by page. Each list is published as it arrives; a failed
 * fetch publishes an empty list (the saved pages keep what was loaded). Every answer is published
 * on the main thread, one by one.
 */
class ConsumerLocationSearchRepo(
    private val nearbyFetcher: NearbyLocationsFetcher = NearbyLocationsFetcherImpl(),
    private val savedLocationsFetcher: UserSavedLocationsFetcher = UserSavedLocationsFetcherImpl()
) {
    val nearbyLocations = MutableLiveData<List<ZomatoLocation>>()
    val userLocations = MutableLiveData<List<ZomatoLocation>>()
    val savedLocations = MutableLiveData<List<ZomatoLocation>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun <T> publish(liveData: MutableLiveData<T>, value: (T?) -> T) {
        mainHandler.post { liveData.value = value(liveData.value) }
    }

    /** The next page of saved locations to fetch; 0 once the last page is in. */
    var nextSavedPage = 1
        private set

    @Volatile
    private var savedPageLoading = false

    fun fetchNearbyLocations() = nearbyFetcher.fetchNearbyLocations(NearbyCallback(this))

    fun fetchUserLocations(isFromCache: Boolean) =
        savedLocationsFetcher.fetchUserLocations(LocationsCallback(this), isFromCache)

    fun fetchNextSavedLocations() {
        if (nextSavedPage > 0 && !savedPageLoading) {
            savedPageLoading = true
            savedLocationsFetcher.fetchSavedLocationsPage(nextSavedPage, SavedLocationsCallback(this))
        }
    }

    class NearbyCallback(private val repo: ConsumerLocationSearchRepo) : ResponseCallback<List<ZomatoLocation>> {
        override fun onSuccess(response: List<ZomatoLocation>) = repo.publish(repo.nearbyLocations) { response }

        override fun onFailure(throwable: Throwable?) = repo.publish(repo.nearbyLocations) { emptyList() }
    }

    class LocationsCallback(private val repo: ConsumerLocationSearchRepo) : ResponseCallback<List<ZomatoLocation>> {
        override fun onSuccess(response: List<ZomatoLocation>) = repo.publish(repo.userLocations) { response }

        override fun onFailure(throwable: Throwable?) = repo.publish(repo.userLocations) { emptyList() }
    }

    class SavedLocationsCallback(private val repo: ConsumerLocationSearchRepo) : ResponseCallback<LocationsResponse> {
        override fun onSuccess(response: LocationsResponse) {
            repo.publish(repo.savedLocations) { loaded ->
                repo.nextSavedPage = if (response.hasMore) repo.nextSavedPage + 1 else 0
                repo.savedPageLoading = false
                loaded.orEmpty() + response.locations.orEmpty()
            }
        }

        override fun onFailure(throwable: Throwable?) {
            repo.publish(repo.savedLocations) { loaded ->
                repo.savedPageLoading = false
                loaded.orEmpty()
            }
        }
    }
}
