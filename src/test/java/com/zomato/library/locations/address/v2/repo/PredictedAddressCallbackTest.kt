/*
 * Checks ConfirmLocationRepo.predictAddress against saved addresses served by a local backend. The
 * predict helper waits until the repository clears its in-flight request, and each test then reads
 * the pinned place and the load state. The load state settles only after a delayed step, which the
 * tests reach by advancing the main looper 1500 ms.
 */
package com.zomato.library.locations.address.v2.repo

import android.os.Looper
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.commons.network.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PredictedAddressCallbackTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        // Two saved addresses, each a name, latitude and longitude, are the candidates for every
        // prediction in this class.
        backend.userAddresses += listOf(Triple("Home", 12.98, 77.6), Triple("Work", 12.93, 77.62))
    }

    @After
    fun tearDown() {
        // Posted callbacks are drained before the server stops, so none of them runs against a
        // stopped server.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * The request runs on a network thread and predictRequest stays non-null until it finishes, so
     * the main looper is idled every 20 ms until it clears or 10 s pass.
     */
    private fun predict(repo: ConfirmLocationRepo, lat: Double, lon: Double) {
        repo.predictAddress(lat, lon)
        val deadline = System.currentTimeMillis() + 10_000
        while (repo.predictRequest != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(repo.predictRequest)
    }

    @Test
    fun aNearbySavedAddressBecomesThePinnedPlaceAndLoads() {
        val repo = ConfirmLocationRepo()
        // This point lies about 0.0001 degrees from Home, so Home is chosen, and its stored
        // latitude of 12.98 replaces the requested one.
        predict(repo, 12.9801, 77.6002)
        assertEquals("Home", repo.locationLiveData.value!!.entityName)
        assertEquals(12.98, repo.latLng!!.latitude, 1e-9)
        assertTrue(repo.isPredicted)
        assertEquals(true, repo.mapLoaded.value)
        assertEquals(true, repo.pinShown.value)
        // The state is LOADING right after the prediction and becomes LOADED only after the
        // delayed step.
        assertEquals(LoadState.LOADING, repo.loadState.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(LoadState.LOADED, repo.loadState.value)
    }

    @Test
    fun noSavedAddressNearbyFailsTheLoad() {
        val repo = ConfirmLocationRepo()
        // The point at 40.0, -74.0 is far from both saved addresses, so no place is pinned and the
        // load ends as FAILED.
        predict(repo, 40.0, -74.0)
        assertNull(repo.locationLiveData.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(LoadState.FAILED, repo.loadState.value)
    }
}
