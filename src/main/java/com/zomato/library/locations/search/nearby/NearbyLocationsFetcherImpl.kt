/*
 * Builds location entries from the points of interest attached to the current location in
 * LocationKitManager, off the main thread, and passes them to a callback. fetchNearbyLocations
 * starts a NearbyLocationsTask on AsyncTask's shared thread-pool executor. doInBackground does the
 * mapping, and onPostExecute, which AsyncTask runs on the main thread, chooses between onSuccess
 * and onFailure.
 */
package com.zomato.library.locations.search.nearby

import android.os.AsyncTask
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.search.ConsumerLocationSearchRepo.NearbyCallback
import java.util.Collections

class NearbyLocationsFetcherImpl : NearbyLocationsFetcher {

    override fun fetchNearbyLocations(callback: NearbyCallback) {
        NearbyLocationsTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    class NearbyLocationsTask(
        private val callback: ResponseCallback<in List<ZomatoLocation>>
    ) : AsyncTask<Void, Void, List<ZomatoLocation>>() {
        /**
         * The return inside apply exits the whole method with the mapped list, but only when both
         * the current location and its pois are non-null. Otherwise control falls through to the
         * empty list. Each entry also carries the full pois list and the parent location's
         * template, place and city.
         */
        override fun doInBackground(vararg params: Void?): List<ZomatoLocation> {
            val nearbyLocation = LocationKitManager.getInstance().locationData.getCurrentLocation()
            nearbyLocation?.pois?.apply {
                return map {
                    ZomatoLocation().apply {
                        poiId = it.id
                        displayTitle = ObjectUtils.getNonNullString(it.name)
                        displaySubtitle = ObjectUtils.getNonNullString(it.heuristics)
                        entityName = ObjectUtils.getNonNullString(it.name)
                        // A POI with a missing coordinate is kept with 0.0 in its place rather
                        // than dropped.
                        entityLatitude = it.latitude ?: 0.0
                        entityLongitude = it.longitude ?: 0.0
                        pois = nearbyLocation.pois
                        addressTemplate = nearbyLocation.addressTemplate
                        orderLocation = 1
                        place = nearbyLocation.place
                        city = nearbyLocation.city
                        icon = it.icon
                        distanceText = it.distanceText
                        entityTitle = it.entityTitle
                        entitySubtitle = it.enititySubtitle
                    }
                }
            }

            return Collections.emptyList()
        }

        override fun onPostExecute(result: List<ZomatoLocation>) {
            // An empty result, from missing pois or from an empty pois list, is reported as
            // onFailure(null), never as an empty success.
            if (result.isNotEmpty()) {
                callback.onSuccess(result)
            } else {
                callback.onFailure(null)
            }
        }
    }
}
