/*
 * Checks that CrystalSupportPageFragment hides its loader and shows the load-failed text when the
 * order endpoint answers with an HTML page under status 200. A JDK HttpServer serves that page.
 * Its address reaches RetrofitHelper through the base-URL system property, and stop clears that
 * property and shuts the server down.
 */
package com.zomato.crystal.view

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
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
class CrystalSupportPageFragmentTest {
    /** A server that answers the order page with an error page under a success status. */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        // Every request under this path gets the same bytes, with a content length that matches
        // the body.
        createContext("/crystal/v2/order") { exchange ->
            val page = "<html>Service unavailable</html>".toByteArray()
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        start()
    }

    @After
    fun stop() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        server.stop(0)
    }

    @Test
    fun anOrderPageThatIsNotJsonShowsTheLoadFailure() {
        // Port 0 at creation let the system pick a free port; it is read back here and set before
        // the fragment makes its request.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://localhost:${server.address.port}/")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = CrystalSupportPageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Up to 150 tries 20 ms apart, about 3 s; return@repeat only ends the current iteration,
        // so after the loader hides the loop keeps idling without sleeping.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.loaderView?.visibility == View.GONE) return@repeat
            Thread.sleep(20)
        }
        assertEquals(View.GONE, page.loaderView?.visibility)
        assertEquals(activity.getString(R.string.h7_payments_load_failed), page.statusText?.text.toString())
    }
}
