/*
 * Starts a local backend and points the networking layer at it through a system property, then
 * launches the merchant photos screen with a restaurant id, a name and an album. The count label
 * is filled from the album as soon as setup ends. The photo rows come from the backend and arrive
 * through the main looper, so the test polls until they appear. A launch with an empty restaurant
 * name must finish the screen at once.
 */
package com.zomato.library.mediakit.photos.photo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.zdatakit.restaurantModals.PhotoAlbum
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
class MerchantPhotosActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // The property is set before any activity is built, so the first request already goes to
        // the local server; tearDown clears it so later tests do not inherit it.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    private fun intent(resName: String?) = Intent(RuntimeEnvironment.getApplication(), MerchantPhotosActivity::class.java)
        .putExtra("res_id", 53)
        .putExtra("res_name", resName)
        .putExtra("photo_album", PhotoAlbum(3))

    @Test
    fun showsTheRestaurantsPhotosAndFinishesWithoutARestaurant() {
        val activity = Robolectric.buildActivity(MerchantPhotosActivity::class.java, intent("Cafe")).setup().get()
        val count = activity.findViewById<TextView>(R.id.photo_count)
        val list = activity.findViewById<LinearLayout>(R.id.photo_list)
        assertEquals("3 photos", count.text.toString())
        // Polls for up to ten seconds, sleeping 20 ms before each drain of the looper, because the
        // response is delivered from off the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.childCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The expected row texts join restaurant id 53 with positions 1 to 3; an album of 3 also
        // gives the label "3 photos".
        assertEquals(listOf("53-1", "53-2", "53-3"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.photo_progress).visibility)

        // An empty name is enough to make the screen close itself during setup.
        val bare = Robolectric.buildActivity(MerchantPhotosActivity::class.java, intent("")).setup().get()
        assertTrue(bare.isFinishing)
    }
}
