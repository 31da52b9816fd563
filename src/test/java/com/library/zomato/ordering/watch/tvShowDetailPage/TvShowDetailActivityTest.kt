/*
 * Opens TvShowDetailActivity against a local BackendServer and checks which texts its root shows
 * once loading ends. Each test starts the server and points RetrofitHelper's base-URL system
 * property at it before any activity is built. After each test the server is stopped and the
 * property cleared. shownTexts polls the repository's page state while it is LOADING, for up to
 * ten seconds, idling the main looper between short sleeps.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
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
class TvShowDetailActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // Set before any activity is built, so that work done during activity set-up already sees
        // this URL.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing the property keeps later tests from reaching a stopped server.
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /** The texts the show page of [showId] shows once its load ends, opened through its manifest entry. */
    private fun shownTexts(showId: String?): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), TvShowDetailActivity::class.java).putExtra(TvShowDetailActivity.EXTRA_SHOW_ID, showId)
        val activity = Robolectric.buildActivity(TvShowDetailActivity::class.java, intent).setup().get()
        // A ten-second cap, so a load that never ends reaches the assertions instead of hanging
        // the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.viewModel!!.repository.pageDataLiveData.value.status == com.zomato.commons.network.Resource.Status.LOADING &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle delivers the final state to the views after the loop exits.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Only visible children count, and each is cast to TextView; any other visible child type
        // throws a ClassCastException.
        return (0 until root.childCount).map { root.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            .map { (it as TextView).text.toString() }
    }

    @Test
    fun showPageShowsItsShowAndOffersRetryWhenNoShowIsFound() {
        assertEquals(listOf("Show 42", "3 seasons", "Rated 3/5"), shownTexts("42"))
        // With no show id, the page is expected to show only the retry string.
        assertEquals(listOf(RuntimeEnvironment.getApplication().getString(com.application.zomato.R.string.location_list_retry)), shownTexts(null))
    }
}
