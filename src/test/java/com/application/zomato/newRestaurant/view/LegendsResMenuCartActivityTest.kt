/*
 * Drives LegendsResMenuCartActivity end to end against a local BackendServer whose base URL is fed
 * to RetrofitHelper through a system property set before and cleared after each test. The open
 * helper starts the page with a res_id and page_type, then waits for the loading shimmer to go.
 * The tests check the app bar's scroll offset, where 0 means the top snippet grid is fully shown
 * and the negative grid height means it has scrolled away. They cover onboarding, its automatic
 * end, the grid's span sizes, the header button, and a page without a top snippet.
 */
package com.application.zomato.newRestaurant.view

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.commonskit.RetrofitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LegendsResMenuCartActivityTest {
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
     * Runs main-looper tasks due within the given simulated time, used to let timed onboarding and
     * scroll animations finish.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * pageType defaults to "legends". Passing null puts a null extra, which the last test uses to
     * get a page without the top snippet.
     */
    private fun open(resId: Int, pageType: String? = "legends"): LegendsResMenuCartActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LegendsResMenuCartActivity::class.java)
            .putExtra("res_id", resId).putExtra("page_type", pageType)
        val page = Robolectric.buildActivity(LegendsResMenuCartActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // The backend answers off the main thread while the results are delivered through the main
        // looper, so each round idles the looper and then sleeps 20 ms. The loop gives up after 10
        // s and lets the assertions report the state.
        while (page.binding!!.shimmerView.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A further 500 ms of simulated time lets layout and the first onboarding step settle
        // before the caller reads offsets.
        idleFor(500)
        return page
    }

    private fun fabOf(page: LegendsResMenuCartActivity) = page.getMenuFragment()!!.getMenuFab()!!

    /**
     * topAndBottomOffset is the behaviour's current shift. It is 0 when the grid is fully visible
     * and goes negative as the bar scrolls up.
     */
    private fun offsetOf(page: LegendsResMenuCartActivity) =
        ((page.binding!!.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior).topAndBottomOffset

    /** The offset of the expanded state: the snippet grid scrolled out of view. */
    private fun expandedOffset(page: LegendsResMenuCartActivity) = -page.findViewById<View>(R.id.header_rv).height

    @Test
    fun topSnippetShowsItsHeaderAndOnboardsTwicePerVersion() {
        val first = open(6)
        assertEquals(View.VISIBLE, first.binding!!.topSnippetContainer.visibility)
        // The backend supplies four header items for restaurant 6. The title and button texts
        // below also come from that answer.
        assertEquals(4, first.headerAdapter!!.itemCount)
        assertEquals("Restaurant 6", first.findViewById<TextView>(R.id.snippets_header_text).text.toString())
        assertEquals("Restaurant 6", first.findViewById<TextView>(R.id.header_title).text.toString())
        assertEquals("See the menu", first.findViewById<TextView>(R.id.header_button).text.toString())
        assertEquals(0, offsetOf(first))

        // Within one test run, the first two opens of the same restaurant both start at offset 0.
        // The third starts already scrolled to the expanded offset, so the onboarding count is
        // kept across activity instances.
        assertEquals(0, offsetOf(open(6)))
        val third = open(6)
        // Checks that the grid has a real height, otherwise an expanded offset of 0 would pass
        // trivially.
        assertTrue(expandedOffset(third) < 0)
        assertEquals(expandedOffset(third), offsetOf(third))
    }

    @Test
    fun onboardingEndsByItselfUnlessTouched() {
        val untouched = open(3)
        assertEquals(0, offsetOf(untouched))
        // With no touch, onboarding ends by itself within 3.5 simulated seconds, scrolling the
        // grid away.
        idleFor(3_500)
        assertEquals(expandedOffset(untouched), offsetOf(untouched))

        val touched = open(3)
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at (10, 10) is enough to stop the automatic scroll, so the offset
        // stays at 0.
        touched.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        idleFor(3_500)
        assertEquals(0, offsetOf(touched))
    }

    @Test
    fun gridItemsTakeOneColumnAndButtonScrollsHeaderAway() {
        val page = open(5)
        val grid = page.findViewById<RecyclerView>(R.id.header_rv).layoutManager as GridLayoutManager
        // Position 0 takes one column and position 50 takes two, so the span lookup depends on the
        // item position.
        assertEquals(1, grid.spanSizeLookup.getSpanSize(0))
        assertEquals(2, grid.spanSizeLookup.getSpanSize(50))

        page.findViewById<View>(R.id.header_button).performClick()
        // 400 ms of simulated time lets the scroll started by the button finish before the offset
        // is read.
        idleFor(400)
        val appBar = page.binding!!.appBar
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        assertTrue(appBar.totalScrollRange > 0)
        // The button must scroll the bar by its full scroll range, for example to -300 when
        // totalScrollRange is 300.
        assertEquals(-appBar.totalScrollRange, behavior.topAndBottomOffset)
    }

    @Test
    fun pageWithoutTopSnippetKeepsPlainHeader() {
        // A null page_type hides the top snippet and its divider, while the menu FAB stays
        // visible.
        val page = open(5, pageType = null)
        assertEquals(View.GONE, page.binding!!.topSnippetContainer.visibility)
        assertEquals(View.GONE, page.binding!!.headerDivider.visibility)
        assertEquals(View.VISIBLE, fabOf(page).visibility)
    }
}
