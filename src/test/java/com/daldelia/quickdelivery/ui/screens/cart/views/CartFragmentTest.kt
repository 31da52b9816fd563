/*
 * Drives the feed and cart screens end to end against a local BackendServer. Before each test the
 * server starts and its URL goes into the system property named by
 * RetrofitHelper.BASE_URL_PROPERTY. After each test both are undone. Steps that wait on network
 * responses or posted work use waitFor, which idles the main looper and retries until the screen
 * shows the expected state.
 */
package com.daldelia.quickdelivery.ui.screens.cart.views

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.application.zomato.R
import com.daldelia.quickdelivery.databinding.FeedBinding
import com.daldelia.quickdelivery.ui.screens.feed.views.FeedActivity
import com.daldelia.quickdelivery.ui.screens.feed.views.FeedFragment
import com.library.zomato.commonskit.RetrofitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // The property is set before any activity is built, so requests made during setup reach
        // this server.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Tries up to 250 times with 20 ms sleeps, about five seconds in all. On timeout it returns
     * quietly, so each test asserts the state again afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aProductTappedInTheFeedIsInTheCartWhereItsQuantityChangesAndItLeaves() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedActivity::class.java).putExtra("pageUrl", "qd/pages/snacks")
        val activity = Robolectric.buildActivity(FeedActivity::class.java, intent).setup().get()
        val feed = activity.supportFragmentManager.findFragmentById(R.id.feed_container) as FeedFragment
        val rv = (feed.getViewBinding() as FeedBinding).qdRv
        waitFor { rv.adapter!!.itemCount > 0 }
        // Measuring and laying out the list at 480 by 800 creates the view holder at position 0
        // for findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        val cartButton = feed.cartButtonBinding!!

        // Tapped twice, the product is in the cart twice over.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The cart button's label counts the items in the cart, so it shows each tap arriving.
        waitFor { cartButton.text.toString() == "View cart (1)" }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { cartButton.text.toString() == "View cart (2)" }
        assertEquals("View cart (2)", cartButton.text.toString())

        // The cart shows it; its minus button takes one off, then takes it out of the cart.
        cartButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cart takes the feed's place in feed_container, so the fragment found there is now a
        // CartFragment.
        val rows = (activity.supportFragmentManager.findFragmentById(R.id.feed_container) as CartFragment).requireView() as ViewGroup
        val row = { rows.getChildAt(0) as ViewGroup }
        waitFor { rows.childCount == 1 }
        // A row's second child is its label, the name then × and the quantity. Its first child is
        // the minus button.
        assertEquals("snacks 1 × 2", (row().getChildAt(1) as TextView).text.toString())
        row().getChildAt(0).performClick()
        waitFor { (row().getChildAt(1) as TextView).text.toString() == "snacks 1 × 1" }
        assertEquals("snacks 1 × 1", (row().getChildAt(1) as TextView).text.toString())
        // At quantity 1, the minus button takes the row out entirely.
        row().getChildAt(0).performClick()
        waitFor { rows.childCount == 0 }
        assertEquals(0, rows.childCount)
    }
}
