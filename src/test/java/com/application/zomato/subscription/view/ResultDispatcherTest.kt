/*
 * Checks how observed results are passed on. A customisation picked in ChangeCustomizationFragment
 * is posted on the EventBus, and a ResultDispatcher kind rejects a value of the wrong type. The
 * order tracking page logs what it loads from a local BackendServer, and an action response of
 * another kind logs nothing. Fragments are added to one FragmentActivity per test instance, and
 * bus subscriptions and backend settings are undone in finally blocks.
 */
package com.application.zomato.subscription.view

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.menucart.repo.CustomiseItemSelectResultModel
import com.library.zomato.ordering.menucart.views.ChangeCustomizationFragment
import com.library.zomato.ordering.utils.OrderingEventKeys
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.crystal.data.CrystalActionResponse
import com.zomato.crystal.view.CrystalFragmentV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ResultDispatcherTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun <T : Fragment> show(fragment: T): T {
        // Added with no container view and no tag; commitNow runs the transaction at once, so the
        // fragment is live on return.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        return fragment
    }

    @Test
    fun pickedCustomisationIsPostedOnTheBus() {
        val posted = ArrayList<Any?>()
        val observer = Observer<Any?> { posted.add((it as BusEvent).payload) }
        EventBus.subscribe(OrderingEventKeys.CUSTOMISE_ITEM_SELECTED, observer)
        try {
            val sheet = show(ChangeCustomizationFragment())
            val picked = CustomiseItemSelectResultModel("item-7")
            sheet.selectedItemLD.value = picked
            // Idling runs any main-looper work between the LiveData change and the bus delivery
            // before the list is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Any?>(picked), posted)

            // A value of another kind fails its cast before anything is posted.
            assertThrows(ClassCastException::class.java) { ResultDispatcher(2).onChanged("item-8") }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, posted.size)
        } finally {
            // The bus is reached statically and so outlives this test; the observer is removed
            // even when an assertion fails.
            EventBus.unsubscribe(OrderingEventKeys.CUSTOMISE_ITEM_SELECTED, observer)
        }
    }

    @Test
    fun trackingPageLogsEachPageItGets() {
        val backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        try {
            show(CrystalFragmentV2().apply { arguments = bundleOf(CrystalFragmentV2.ARG_TAB_ID to "51") })
            // Polls up to 250 times at 20 ms for the tracking log; once it appears, the remaining
            // rounds only idle the looper without sleeping.
            repeat(250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (ShadowLog.getLogsForTag("OrderTrackingSDK").isNotEmpty()) return@repeat
                Thread.sleep(20)
            }
            assertEquals("Testing crash fix", ShadowLog.getLogsForTag("OrderTrackingSDK").first().msg)
        } finally {
            backend.stop()
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun otherKindsTakeActionResponses() {
        ResultDispatcher(9).onChanged(CrystalActionResponse("done"))
        assertTrue(ShadowLog.getLogsForTag("OrderTrackingSDK").isEmpty())
    }
}
