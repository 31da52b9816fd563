/*
 * Drives ViewActionRunnable with different targets and numeric codes inside a Robolectric
 * activity, and checks the effect of each pairing on a listing fragment, a cart fragment, a push
 * message and a floating pill. Each test builds its target, runs the runnable once, then reads
 * state the target exposes. The main looper is idled where posted work must finish before a check.
 */
package com.library.zomato.ordering.utils

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.RemoteMessage
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppEventTable
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.ui.lib.organisms.snippets.floatingwidget.FloatingPillView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewActionRunnableTest {
    /**
     * JUnit creates a fresh instance for every test method, so each test gets its own set-up
     * activity to host its fragments and views.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs every task queued on the paused main looper, so that posted UI work is done before
     * asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aListingLoadsOnceItsViewIsUpButNotWhenDetached() {
        val listing = GenericListingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
        idle()
        // Adding the fragment and idling already accounts for one load, before the runnable is
        // involved.
        assertEquals(1, listing.viewModel!!.loadCount)

        activity.supportFragmentManager.beginTransaction().remove(listing).commitNow()
        // Once removed, the fragment has no view, and this run is expected to leave the count at
        // 1.
        ViewActionRunnable(listing, 4).run()
        assertEquals(1, listing.viewModel!!.loadCount)
    }

    @Test
    fun theCartKeepsRoomForItsMeasuredBottomView() {
        val cart = BaseCartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        (cart.bottomView as FrameLayout).addView(View(activity), FrameLayout.LayoutParams(10, 200))
        cart.requireView().measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        ViewActionRunnable(cart, 9).run()
        // The list's bottom padding is expected to equal the child's 200 px height.
        assertEquals(200, cart.listView!!.paddingBottom)
    }

    @Test
    fun aPushMessageIsLoggedWithItsDataAndOtherKindsRefreshThePill() {
        // The message's data bundle carries one key, so the logged payload can be checked for that
        // key as a JSON pair.
        val message = RemoteMessage(Bundle().apply { putString("order_id", "55") })
        ViewActionRunnable(message, 20).run()
        // The newest pending Jumbo event is expected to be the one this run logged.
        val event = Jumbo.pendingEvents.last() as AppEventTable
        assertEquals("NOTIFICATION_RECIEVED_IN_SERVICE", event.eventName)
        assertTrue(event.payload!!.contains("\"order_id\":\"55\""))

        val pill = FloatingPillView(activity)
        activity.setContentView(pill)
        // After an idle, an empty text leaves the pill gone.
        pill.setPillText("")
        idle()
        assertEquals(View.GONE, pill.visibility)
        pill.setPillText("3 new dishes")
        // With text set, only the run, with no idle, is expected to make the pill visible again.
        ViewActionRunnable(pill, 99).run()
        assertEquals(View.VISIBLE, pill.visibility)
    }
}
