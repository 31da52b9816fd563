/*
 * Checks work posted to the main looper in several places. A tracked table row is queued in
 * Jumbo.pendingEvents as a list holding the table name and its JSON. The no-CVV flow is removed
 * when hidden, and a tapped overlay closes the location search. HCMultiPlayRepo publishes match
 * events one STEP_MS at a time, even across a pause. A gold FAB tap reaches only a listener that
 * is set. Jumbo.pendingEvents is shared, so the tracking test reads the newest entry.
 */
package com.library.zomato.jumbo2

import android.view.View
import android.widget.FrameLayout
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentActivity
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.views.GoldFabController
import com.zomato.gamification.handcricket.gameplay.HCMultiPlayRepo
import com.zomato.library.locations.search.ui.LocationSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun aTrackedRowIsSentAsJsonOfItsTable() {
        PremiumCheckoutTracking("plan_shown", "gold_3m").track()
        ShadowLooper.idleMainLooper()
        // last() is used because earlier tests may already have queued events.
        val row = Jumbo.pendingEvents.last() as List<*>
        assertEquals("premium_checkout_tracking", row[0])
        // The third field is the row's JSON, so "gold_3m" appears under "planId".
        assertTrue((row[2] as String).contains("\"planId\":\"gold_3m\""))
    }

    @Test
    fun theNoCvvFlowIsTakenAwayWhenDone() {
        val activity = Robolectric.buildActivity(PostOrderPaymentActivity::class.java).setup().get()
        activity.showNoCvvFlow()
        // Showing and then hiding straight away must still end with the container GONE and the
        // fragment tagged "NoCvvFragment" removed, once the looper has run.
        activity.hideNoCvvFlow()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, activity.findViewById<FrameLayout>(com.application.zomato.R.id.no_cvv_flow_container).visibility)
        assertNull(activity.supportFragmentManager.findFragmentByTag("NoCvvFragment"))
    }

    @Test
    fun aTappedOverlayClosesTheLocationSearch() {
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        activity.binding.secondaryOverlay.visibility = View.VISIBLE
        activity.binding.secondaryOverlay.performClick()
        ShadowLooper.idleMainLooper()
        // Both the overlay flag and finishing are checked, so the close must come from the overlay
        // tap.
        assertTrue(activity.closedFromOverlay)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachMatchEventIsPublishedAfterItsStep() {
        val repo = HCMultiPlayRepo()
        repo.setActive(true)
        // Two events are queued in a row. The first becomes currentState at once, while
        // stateLiveData stays unset until a step has passed.
        repo.onEvent("four")
        repo.onEvent("out")
        assertEquals("four", repo.currentState.value)
        // After one STEP_MS, "four" is published and "out" moves up to currentState.
        ShadowLooper.idleMainLooper(HCMultiPlayRepo.STEP_MS, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals("four", repo.stateLiveData.value)
        assertEquals("out", repo.currentState.value)
    }

    @Test
    fun aMatchEventCutShortByAPauseIsPublishedOnResume() {
        val repo = HCMultiPlayRepo()
        repo.setActive(true)
        repo.onEvent("four")
        // Pausing and resuming before the step has run must not drop the event; it is still
        // published one STEP_MS later.
        repo.setActive(false)
        repo.setActive(true)
        ShadowLooper.idleMainLooper(HCMultiPlayRepo.STEP_MS, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals("four", repo.stateLiveData.value)
    }

    @Test
    fun aGoldTapWithoutFabDataPassesNoActionAndWithoutListenerNothing() {
        val activity = Robolectric.buildActivity(PostOrderPaymentActivity::class.java).setup().get()
        val fab = View(activity).also { activity.findViewById<FrameLayout>(android.R.id.content).addView(it) }
        val taps = mutableListOf<GoldActionData>()
        // The FAB has no gold data and no listener yet, so the first tap must reach no one.
        val controller = GoldFabController(fab, source = 7)
        fab.performClick()
        ShadowLooper.idleMainLooper()
        controller.listener = object : GoldFabController.GoldFabListener {
            override fun onGoldActionButtonClicked(data: GoldActionData) {
                taps.add(data)
            }
        }
        fab.performClick()
        ShadowLooper.idleMainLooper()
        // Only the second tap counts. It gives a null action, position 0 and the source 7 as the
        // string "7".
        assertEquals(listOf(GoldActionData(null, 0, "7")), taps)
        assertFalse(activity.isFinishing)
    }
}
