/*
 * Exercises CrystalFragmentV2VMImpl directly against a local BackendServer. Polling moves an order
 * from CREATED through PREPARING and ON_THE_WAY to DELIVERED, one step for each 10 s of clock.
 * Along the way SharedPreferences cache the order's offline data and title, and rider assets are
 * downloaded into a temporary folder. The other tests check that an asset id pointing outside that
 * folder writes nothing and records a Jumbo error event, and that a poll against a stopped server
 * is logged once under AtomicLib with no response set.
 */
package com.zomato.crystal.viewmodel

import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.jumbo2.Jumbo
import com.zomato.crystal.data.OrderStatus
import com.zomato.crystal.data.RiderAssetData
import com.zomato.crystal.init.OrderTrackingClientHandler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CrystalFragmentV2VMImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var backend: BackendServer
    /**
     * A getter, so each use reads the preferences named by CACHE_PREFS at that moment.
     */
    private val cache get() = RuntimeEnvironment.getApplication()
        .getSharedPreferences(OrderTrackingClientHandler.CACHE_PREFS, Context.MODE_PRIVATE)

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * One polling interval on the paused clock; the fetch's reply still needs waitFor because it
     * comes back off the main thread.
     */
    private fun nextPoll() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    @Test
    fun pollingWalksTheOrdersStagesCachingEachAndFetchesTheRiderAssetsOnTheWay() {
        val assets = folder.newFolder("rider")
        val viewModel = CrystalFragmentV2VMImpl("42", assets)
        viewModel.startPolling("test")
        waitFor { viewModel.crystalResponseLD.value != null }
        assertEquals(OrderStatus.CREATED, viewModel.crystalResponseLD.value?.orderDetails?.status)
        // Keys are the tab id plus a suffix: 42.offline_data holds text from the response, and
        // 42.title holds the title.
        assertTrue(cache.getString("42.offline_data", null)!!.contains("Order 42 is CREATED"))
        assertEquals("Order 42", cache.getString("42.title", null))

        // While polling is held nothing is fetched, but the next poll is still scheduled.
        viewModel.shouldPoll = false
        nextPoll()
        // waitFor { false } runs all 250 tries, about 5 s, so a fetch made while polling is held
        // would have time to show up.
        waitFor { false }
        assertEquals(OrderStatus.CREATED, viewModel.crystalResponseLD.value?.orderDetails?.status)
        viewModel.shouldPoll = true
        nextPoll()
        waitFor { viewModel.crystalResponseLD.value?.orderDetails?.status == OrderStatus.PREPARING }

        nextPoll()
        // At ON_THE_WAY the rider assets are fetched and unpacked under rider-assets; the model
        // file names the archive it came from, and Jumbo holds the saving and decompressing
        // events.
        val model = File(assets, "rider-assets/rider.gltf")
        waitFor { model.exists() }
        assertEquals(OrderStatus.ON_THE_WAY, viewModel.crystalResponseLD.value?.orderDetails?.status)
        assertTrue(model.readText().contains("rider_42.zip"))
        assertTrue(Jumbo.pendingEvents.containsAll(listOf("Track3DAssetSavingDownloadedFile", "Track3DAssetStartingDecompress")))

        nextPoll()
        waitFor { viewModel.crystalResponseLD.value?.orderDetails?.status == OrderStatus.DELIVERED }
        // At DELIVERED the offline data is removed, but the title stays cached.
        assertFalse(cache.contains("42.offline_data"))
        assertEquals("Order 42", cache.getString("42.title", null))
    }

    @Test
    fun anAssetIdLeavingTheAssetFolderIsRejectedBeforeAnythingIsWritten() {
        val assets = folder.newFolder("rider")
        val viewModel = CrystalFragmentV2VMImpl("43", assets)
        // download3DRiderAssets suspends, so runBlocking waits for it; the ../ id would resolve to
        // outside.zip next to the asset folder, in folder.root.
        runBlocking { viewModel.download3DRiderAssets(RiderAssetData("../outside.zip", "crystal/rider_asset?id=x")) }
        assertFalse(File(folder.root, "outside.zip").exists())
        assertEquals("Track3DRiderErrorWhileDownloading", Jumbo.pendingEvents.last())
    }

    @Test
    fun aFailedPollIsLoggedAndNotRethrown() {
        // With the server stopped before polling starts, the first fetch fails.
        backend.stop()
        ShadowLog.clear()
        val viewModel = CrystalFragmentV2VMImpl("44", folder.newFolder("rider"))
        viewModel.startPolling("test")
        waitFor { ShadowLog.getLogsForTag("AtomicLib").isNotEmpty() }
        // Exactly one AtomicLib log line and a null response show the failure was logged and not
        // thrown to the caller.
        assertEquals(1, ShadowLog.getLogsForTag("AtomicLib").size)
        assertNull(viewModel.crystalResponseLD.value)
    }
}
