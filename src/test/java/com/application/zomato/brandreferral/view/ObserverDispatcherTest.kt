/*
 * Exercises BrandReferralActivity against a BackendServer that is started before each test and
 * stopped after it. The server's url is published in the system property named by
 * RetrofitHelper.BASE_URL_PROPERTY. referralPage builds the activity for a brand id, optionally
 * from a saved Bundle, and then polls the main looper until the view model's pageData holds a
 * value. The tests check the title and overlay for a numeric and a non-numeric brand, that a page
 * action starts once and not again after recreate, and that a page restored from a Bundle loads
 * its content.
 */
package com.application.zomato.brandreferral.view

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.brandreferral.repo.BrandReferralResponse
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObserverDispatcherTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing the property after stop keeps a later test from reading the url of a server
        // that is no longer running.
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    private fun referralPage(brandId: String, saved: Bundle? = null): BrandReferralActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrandReferralActivity::class.java)
            .putExtra(BrandReferralActivity.EXTRA_BRAND_ID, brandId)
        val screen = Robolectric.buildActivity(BrandReferralActivity::class.java, intent)
        // setup(saved) hands the Bundle to the activity as saved state, which is how the restore
        // test reaches that path.
        val page = (if (saved == null) screen.setup() else screen.setup(saved)).get()
        // Each round idles the main looper, checks pageData and sleeps 20 ms. With up to 250
        // rounds, that is about five seconds of sleep for the response to arrive. On timeout the
        // page is returned anyway, and the assertions that follow fail.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.viewModel!!.pageData.value != null) return page
            Thread.sleep(20)
        }
        return page
    }

    @Test
    fun referralPageShowsItsContentOrTheOverlay() {
        val page = referralPage("3")
        assertEquals("Refer brand 3", page.titleView.text.toString())
        assertEquals(View.GONE, page.overlay!!.visibility)

        // A brand that is no number has an empty page: the overlay says so over it.
        val empty = referralPage("abc")
        assertEquals(View.VISIBLE, empty.overlay!!.visibility)
        // The expected text comes from the activity's own resources, so the check does not depend
        // on the locale the test runs in.
        assertEquals(empty.getString(R.string.something_went_wrong), empty.overlay!!.messageView.text.toString())
    }

    @Test
    fun thePagesActionRunsOnceAlsoWhenTheScreenIsRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrandReferralActivity::class.java)
            .putExtra(BrandReferralActivity.EXTRA_BRAND_ID, "5")
        val screen = Robolectric.buildActivity(BrandReferralActivity::class.java, intent).setup()
        // The page as loaded, then one that carries an action.
        for (attempt in 0 until 250) {
            // Unlike referralPage, this loop checks before idling, so a value already present
            // right after setup ends the wait with no round spent.
            if (screen.get().viewModel!!.pageData.value != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The deep link is asserted right after this assignment, with no idle, so the action must
        // start as soon as pageData changes.
        screen.get().viewModel!!.pageData.value = BrandReferralResponse(pageActionData = ActionItemData(ActionItemResolver.ACTION_DEEPLINK, "tastebud://refer"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes the intent it returns. The null after recreate therefore
        // means no new start, not that the first start is still queued.
        assertEquals("tastebud://refer", app.nextStartedActivity.dataString)

        // recreate rebuilds the activity. The new instance must not start the deep link a second
        // time for the pageData set above.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun referralPageRestoredAfterItsProcessDiedLoadsAgain() {
        // An empty Bundle is enough to take the restore path of setup(saved). The title must still
        // come from a fresh load of brand 4.
        assertEquals("Refer brand 4", referralPage("4", Bundle()).titleView.text.toString())
    }
}
