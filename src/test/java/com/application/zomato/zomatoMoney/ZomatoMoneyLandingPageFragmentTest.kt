/*
 * Opens the money landing page through its activity against a local BackendServer, with the user
 * id stored in preferences setting the response. A known user's page fills the adapter, title and
 * header, while the guest id 0 gets an error on the overlay and no rows. waitFor drains the main
 * looper every 20 ms, up to 250 times, and returns quietly on timeout so the assertions report it.
 */
package com.application.zomato.zomatoMoney

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.home.TextSnippetData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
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
class ZomatoMoneyLandingPageFragmentTest {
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

    private fun openPage(): ZomatoMoneyLandingPageFragment {
        // "wallet" comes back in the header subtitle as "Opened from wallet".
        val intent = ZomatoMoneyLandingPageActivity.newIntent(RuntimeEnvironment.getApplication(), "wallet")
        val activity = Robolectric.buildActivity(ZomatoMoneyLandingPageActivity::class.java, intent).setup().get()
        // single() fails unless the activity holds exactly one fragment.
        return activity.supportFragmentManager.fragments.single() as ZomatoMoneyLandingPageFragment
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // Idling before the check lets results posted from the background reach the views
            // first.
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheUsersBalanceAndDropsUnknownSnippets() {
        // Stored before the page opens; value first, key second.
        BasePreferencesManager.putInt(12, "uid")
        val page = openPage()
        waitFor { (page.adapter?.itemCount ?: 0) > 0 }
        val rows = (0 until page.adapter!!.itemCount).map { page.adapter!!.getItemAt(it) }
        assertEquals(listOf(TextSnippetData(TextData("Balance Rs 444")), EmptySnippetData(24),
            TextSnippetData(TextData("Cashback Rs 44 this month"))), rows)
        assertEquals("Money", page.titleView!!.text.toString())
        assertEquals("Opened from wallet", page.headerSnippet!!.subtitleView.text.toString())
        // The overlay stays hidden when loading succeeds.
        assertEquals(View.GONE, page.overlay!!.visibility)

        page.backArrow!!.performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun guestSeesTheFailureOverThePage() {
        BasePreferencesManager.putInt(0, "uid")
        val page = openPage()
        waitFor { page.overlay!!.messageView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.overlay!!.visibility)
        // The overlay message carries the HTTP status 401.
        assertTrue(page.overlay!!.messageView.text.contains("401"))
        assertEquals(0, page.adapter!!.itemCount)
    }
}
