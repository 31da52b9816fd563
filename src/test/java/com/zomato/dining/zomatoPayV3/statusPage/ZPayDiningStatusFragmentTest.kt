/*
 * Robolectric tests for ZPayDiningStatusFragment against a BackendServer started for each test.
 * The order id passed in the intent drives the load, rows are read back from the recycler as text,
 * and EventBus refresh events are checked for whether they reload the page. waitFor polls the main
 * looper because the load finishes asynchronously.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.content.Intent
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.view.RefreshPageEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ZPayDiningStatusFragmentTest {
    private lateinit var backend: BackendServer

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

    /**
     * The order id reaches the activity as an intent extra, and the page is the activity's
     * fragment.
     */
    private fun open(orderId: String): ZPayDiningStatusFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZPayDiningStatusActivity::class.java)
            .putExtra(ZPayDiningStatusActivity.ORDER_ID, orderId)
        val activity = Robolectric.buildActivity(ZPayDiningStatusActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.single() as ZPayDiningStatusFragment
    }

    private fun rowTexts(fragment: ZPayDiningStatusFragment): List<String> {
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.zpay_status_rv)
        // Measure and layout are forced into a 1000 by 1000 box so the recycler creates child
        // views to read; each row is expected to be a TextView.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 1000)
        return (0 until recycler.childCount).map { (recycler.getChildAt(it) as TextView).text.toString() }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Runs up to 200 rounds of idle and a 20 ms sleep, about 4 seconds; on timeout it returns
        // quietly and leaves the following assertion to fail.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun pageShowsTheOrdersStatusRowsSpacedAndReloadsWhenAScratchCardRefreshesIt() {
        val fragment = open("7")
        waitFor { fragment.adapter.itemCount == 2 }
        assertEquals(listOf("Order 7: failed", "Visit FIRST"), rowTexts(fragment))
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.zpay_status_rv)
        // Position 0 gets 16 on every side, and position 5, past the two rows, gets null.
        assertEquals(SpacingConfiguration(16, 16, 16, 16), StatusSpacingProvider(fragment).getSpacingConfiguration(0, recycler, recycler))
        assertNull(StatusSpacingProvider(fragment).getSpacingConfiguration(5, recycler, recycler))

        // A refresh for another reason leaves the page as it is.
        EventBus.post(BusEvent(RefreshPageEvent, RefreshPageData("refresh_event_other")))
        // waitFor with false always runs all 200 rounds, giving any unwanted reload time to show
        // before the check.
        waitFor { false }
        assertEquals("Visit FIRST", rowTexts(fragment)[1])

        // Only the card-scratched reason reloads the page, after which the second row reads Visit
        // REFRESH.
        EventBus.post(BusEvent(RefreshPageEvent, RefreshPageData("refresh_event_card_scratched")))
        waitFor { rowTexts(fragment).getOrNull(1) == "Visit REFRESH" }
        assertEquals(listOf("Order 7: failed", "Visit REFRESH"), rowTexts(fragment))
    }

    @Test
    fun aFailedLoadIsLoggedAndLeavesThePageEmpty() {
        // Stopping the server before opening makes the load fail, and the log is cleared so only
        // this test's entries are checked.
        backend.stop()
        ShadowLog.clear()
        val fragment = open("8")
        waitFor { ShadowLog.getLogsForTag("AtomicLib").isNotEmpty() }
        assertTrue(ShadowLog.getLogsForTag("AtomicLib").any { it.type == Log.ERROR })
        // The failed page shows no rows, and the fragment stays added.
        assertEquals(0, fragment.adapter.itemCount)
        assertTrue(fragment.isAdded)
    }
}
