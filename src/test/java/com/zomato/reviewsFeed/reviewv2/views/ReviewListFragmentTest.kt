/*
 * Serves two pages of reviews from an in-process HTTP server on a free port. It checks that the
 * review list fragment shows the first page, appends the second when asked, and still shows all
 * three reviews after the activity is recreated. The base URL system property points the
 * networking layer at this server; it is cleared, and the server stopped, after each test.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.library.zomato.commonskit.RetrofitHelper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ReviewListFragmentTest {
    /** A server with two pages of reviews: two on the first, one on the last. */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        // A query containing page=1 gets the first page, with has_more true; every other request
        // gets the last page.
        createContext("/review/list") { exchange ->
            val page = if (exchange.requestURI.query.contains("page=1")) """{"reviews":[{"review_text":"Great"},{"review_text":"Fine"}],"has_more":true}"""
                else """{"reviews":[{"review_text":"Cold"}],"has_more":false}"""
            val body = page.toByteArray()
            // The exact body length is sent as the content length, and use closes the stream after
            // writing, which completes the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        server.stop(0)
    }

    /**
     * Runs 150 rounds of draining the looper, sleeping 20 ms in each round where the row count is
     * not yet count, then returns the text of every row.
     */
    private fun shown(page: ReviewListFragment, count: Int): List<String> {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.reviewsContainer!!.childCount == count) return@repeat
            Thread.sleep(20)
        }
        return (0 until page.reviewsContainer!!.childCount).map { (page.reviewsContainer!!.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun everyLoadedPageOfReviewsStaysAfterTheScreenIsRecreated() {
        // Port 0 lets the system choose a free port, so the URL is built from the address the
        // server is bound to.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://localhost:${server.address.port}/")
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = ReviewListFragment().apply { arguments = bundleOf(ReviewListFragment.ARG_RES_ID to "5") }
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(listOf("Great", "Fine"), shown(page, 2))
        // The second page is requested through the view model, not by scrolling.
        page.getViewModel().loadNextPage()
        assertEquals(listOf("Great", "Fine", "Cold"), shown(page, 3))
        // The restored fragment must show the reviews from both loaded pages, not only the first.
        screen.recreate()
        val recreated = screen.get().supportFragmentManager.findFragmentById(android.R.id.content) as ReviewListFragment
        assertEquals(listOf("Great", "Fine", "Cold"), shown(recreated, 3))
    }
}
