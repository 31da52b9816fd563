/*
 * Drives location fetching against a local BackendServer under Robolectric. Each test either seeds
 * or withholds a last-known GPS fix on the shadow LocationManager. It then starts HomeActivity or
 * LocationKitUtils and pumps the main looper until the home repository or the recording
 * communicator reports a result. The static LocationUtils and LocationsManager state is reset
 * before each test so that results from one test do not leak into the next.
 */
package com.application.zomato.app

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomeRepoProvider
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.LocationEvent
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.android.locationkit.utils.LocationKitUtils
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.commons.network.Resource
import com.zomato.library.locations.LocationListener
import com.zomato.library.locations.LocationsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationCallbacksTest {
    private lateinit var backend: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Records every communicator callback in order, with null standing for onFetchFailed, so both
     * outcomes can be asserted in one list.
     */
    private val fetched = mutableListOf<ZomatoLocation?>()
    private val communicator = object : LocationCommunicator {
        override fun onLocationFetched(location: ZomatoLocation) {
            fetched += location
        }

        override fun onFetchFailed() {
            fetched += null
        }
    }

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // Points RetrofitHelper at the local backend for the duration of the test; tearDown clears
        // the property again.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        LocationUtils.currentLocation = null
        LocationsManager.locationListener = null
        // Fine-location permission is granted in every test, so a failed fetch comes from the
        // missing fix rather than from a denied permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    private fun setDeviceFix(lat: Double, lon: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            // This accuracy reappears as "25.0" in the logged LocationEvent.
            accuracy = 25f
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /**
     * By default, waits until the home repository is no longer awaiting a response.
     */
    private fun awaitHandled(until: () -> Boolean = { HomeRepoProvider.getRepo().isResponsePending.value == false }) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            // Sleeping lets background work progress, and idling the main looper delivers what it
            // posted. The loop gives up after 10 seconds, and the final assert then fails the test
            // instead of letting it hang.
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < deadline)
        assertTrue(until())
    }

    @Test
    fun homeShowsFetchedLocationAndLogsItOnce() {
        setDeviceFix(12.9716, 77.5946)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        awaitHandled()
        // The fix 12.9716, 77.5946 is shown as 12.97, 77.59, and the place id joins the same
        // two-decimal values with an underscore.
        assertEquals("Area 12.97, 77.59", home.findViewById<TextView>(R.id.home_location).text)
        assertEquals("12.97_77.59", LocationUtils.currentPlace()?.placeId)
        assertFalse(LocationsManager.isHomeLocationPending)
        val event = Jumbo.pendingEvents.filterIsInstance<LocationEvent>().last()
        // The last queued LocationEvent carries the place id, accuracy 25.0 and provider gps taken
        // from the fix.
        assertEquals(LocationEvent("HomeLocationLoaded", "12.97_77.59", "3", "25.0", "gps"), event)
    }

    @Test
    fun homeWithoutDeviceFixCountsAsFailedAndTellsListeners() {
        val heard = mutableListOf<Pair<Boolean, ZomatoLocation?>>()
        LocationsManager.locationListener = LocationListener().apply { callbacks += { failed, loc -> heard += failed to loc } }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        awaitHandled()
        assertTrue(LocationsManager.isFetchFailed)
        // With no last-known fix, the listener hears exactly one failure, with no location.
        assertEquals(listOf(true to null), heard)
        assertEquals(app.getString(R.string.home_location_missing), home.findViewById<TextView>(R.id.home_location).text)
    }

    @Test
    fun locationFetchTellsCommunicatorAndFailurePublishesError() {
        setDeviceFix(28.6139, 77.209)
        LocationKitUtils.getInstance().fetchLocation(communicator, true)
        awaitHandled { fetched.size == 1 }
        // The fix 28.6139, 77.209 becomes place id 28.61_77.21, and the fetched location also
        // becomes LocationUtils.currentLocation.
        assertEquals("28.61_77.21", fetched[0]?.placeId)
        assertEquals("28.61_77.21", LocationUtils.currentLocation?.placeId)

        // Stopping the backend makes the second fetch fail: the communicator gets onFetchFailed,
        // and the home resource moves to ERROR.
        backend.stop()
        LocationKitUtils.getInstance().fetchLocation(communicator, true)
        awaitHandled { fetched.size == 2 }
        assertNull(fetched[1])
        awaitHandled { HomeRepoProvider.getRepo().homeResource.value?.status == Resource.Status.ERROR }
    }

    @Test
    fun communicatorCallbackForcesLocationOrFailsWithoutOne() {
        LocationUtils.currentLocation = ZomatoLocation(null, "old", null, null, null)
        val callback = LocationCommunicatorCallback(communicator)
        // onSuccess with a location replaces the current location even though one is already set.
        callback.onSuccess(HomeData(ZomatoLocation("Indiranagar", "new", null, null, null)))
        assertEquals("new", LocationUtils.currentLocation?.placeId)
        // HomeData without a location is reported to the communicator as a failure.
        callback.onSuccess(HomeData(null))
        assertEquals(listOf("new", null), fetched.map { it?.placeId })
        // A null communicator given a null error must not throw.
        LocationCommunicatorCallback(null).onError(null)
    }
}
