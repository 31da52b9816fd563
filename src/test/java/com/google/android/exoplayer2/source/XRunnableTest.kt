/*
 * Checks work that screens and sources run later through x or the main looper. The suborder cart
 * hides its banner once BANNER_MS has passed. The leaderboard stores its pinned row's height after
 * layout, or 1 when it has no view. An AdsMediaSource hands itself and its listener to its start
 * callback when x runs. Each fragment is added to a HomeActivity that is built when the test
 * instance is created.
 */
package com.google.android.exoplayer2.source

import android.os.Looper
import android.view.View
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class XRunnableTest {
    /**
     * JUnit creates a new instance of the class for each test, so every test gets its own
     * HomeActivity.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * commitNow attaches the fragment and creates its view before returning, so the test can read
     * views immediately.
     */
    private fun <T : androidx.fragment.app.Fragment> show(fragment: T): T {
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun suborderCartHidesItsBannerAfterAWhile() {
        val cart = show(DineSuborderCartFragment())
        // Idling runs work that is already due, so the banner shows. Advancing the clock by
        // exactly BANNER_MS then runs the delayed hide.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, cart.cartButtonBannerContainer.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DineSuborderCartFragment.BANNER_MS))
        assertEquals(View.GONE, cart.cartButtonBannerContainer.visibility)
    }

    @Test
    fun leaderBoardMeasuresItsPinnedRowOnceLaidOut() {
        val board = show(LeaderBoardFragment())
        // An exact 1080 by 1920 measure and layout gives the pinned row a real height before the
        // posted work reads it.
        board.requireView().measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        board.requireView().layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        val row = board.requireView().findViewById<View>(R.id.fl_user_bottom_container)
        // A height above 1 tells a measured row apart from the fallback value of 1 checked below.
        assertTrue(row.height > 1)
        assertEquals(row.height.toFloat(), board.bottomContainerHeight)
        // a board without its view has no row to measure: it counts as measured
        val detached = LeaderBoardFragment()
        // x is run directly on a fragment that was never added, so it has no view to measure.
        x(detached, 13).run()
        assertEquals(1f, detached.bottomContainerHeight)
    }

    @Test
    fun anAdsSourceStartsItsLoaderWithItsListener() {
        val started = mutableListOf<Pair<AdsMediaSource, AdsMediaSource.c_2>>()
        // The constructor's callback records each source and listener pair it is started with.
        val source = AdsMediaSource { s, l -> started += s to l }
        val listener = object : AdsMediaSource.c_2 {}
        x(source, listener).run()
        // Running x once must start the loader exactly once, with this source and this listener.
        assertEquals(listOf(source to listener), started)
    }
}
