/*
 * Drives the feed screen under Robolectric against a local BackendServer. It checks that scrolling
 * the list updates the fragment's scroll offset, the header title, the header shadow and the
 * status bar appearance. Each test starts the server and points RetrofitHelper at it through a
 * system property before any activity is built, then clears the property afterwards so later tests
 * don't inherit it. open builds the activity and waits for the first feed response. The first test
 * then lays the list out and scrolls it; the second calls the listener directly.
 */
package com.daldelia.quickdelivery.ui.screens.feed.views

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowCompat
import backend.BackendServer
import com.application.zomato.R
import com.daldelia.quickdelivery.databinding.FeedBinding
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

@RunWith(RobolectricTestRunner::class)
class FeedScrollListenerTest {
    /**
     * A fresh server is started for each test in startBackend and stopped in stopBackend.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // The URL is only known once the server has started, so the property is set after start
        // and before open builds FeedActivity.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Builds FeedActivity with the "pageUrl" extra and finds the FeedFragment in feed_container.
     * It then waits up to 250 rounds of idling the main looper and sleeping 20 ms, about 5 s in
     * all, for firstFeedResponseData to be set. The pair is returned either way, so a feed that
     * never loads, as with a null pageUrl, still gives the test a usable activity and fragment.
     */
    private fun open(pageUrl: String?): Pair<FeedActivity, FeedFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedActivity::class.java).putExtra("pageUrl", pageUrl)
        val activity = Robolectric.buildActivity(FeedActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.feed_container) as FeedFragment
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.getViewModel().firstFeedResponseData.isInitialized) return activity to fragment
            Thread.sleep(20)
        }
        return activity to fragment
    }

    @Test
    fun scrollingTheFeedShowsTheHeaderShadowUntilBackAtTheTop() {
        val (activity, fragment) = open("qd/pages/snacks")
        val rv = (fragment.getViewBinding() as FeedBinding).qdRv
        // Measuring and laying out the list at exactly 480 by 800 gives it bounds, so the scrollBy
        // calls below have a viewport to scroll within.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)

        // A 300 px downward scroll should show up as an offset of exactly 300, the "snacks" page
        // title, a visible shadow and light status bar icons.
        rv.scrollBy(0, 300)
        assertEquals(300, fragment.scrollOffset)
        assertEquals("snacks", activity.findViewById<TextView>(R.id.feed_header_title).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.feed_header_shadow).visibility)
        assertTrue(WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars)

        // Scrolling up by 1000 from an offset of 300 stops at the top, so the offset reads 0
        // rather than -700, and the shadow is gone again.
        rv.scrollBy(0, -1000)
        assertEquals(0, fragment.scrollOffset)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.feed_header_shadow).visibility)
    }

    @Test
    fun aFeedThatFailedToLoadLeavesTheHeaderUntitled() {
        val (activity, fragment) = open(null)
        val rv = (fragment.getViewBinding() as FeedBinding).qdRv
        // The listener is called directly with dy 50. Even so, the expected offset stays 0 and the
        // title stays empty, because no feed was loaded.
        FeedScrollListener(fragment).onScrolled(rv, 0, 50)
        assertEquals(0, fragment.scrollOffset)
        assertEquals("", activity.findViewById<TextView>(R.id.feed_header_title).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.feed_header_shadow).visibility)
    }
}
