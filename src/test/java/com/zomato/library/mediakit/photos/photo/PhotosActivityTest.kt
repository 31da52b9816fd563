/*
 * Launches the photos page against a local backend and checks its header, its add-photo action and
 * its back arrow. A second test checks that recreating the page keeps a single photos fragment.
 * The restaurant name goes into the subtitle, while the separate page header stays gone. Tapping
 * the add action starts the media picker for a result, with the upload source and the restaurant
 * id copied from the launch intent.
 */
package com.zomato.library.mediakit.photos.photo

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.library.mediakit.photos.photo.fragments.PhotosParentFragment
import com.zomato.ui.atomiclib.atom.ZTextView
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
class PhotosActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // The base URL must be set before the activity is built so that its requests reach the
        // local server.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    @Test
    fun headerNamesTheRestaurantAddsPhotosAndGoesBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotosActivity::class.java)
            .putExtra("res_id", 53).putExtra("res_name", "Cafe")
        val activity = Robolectric.buildActivity(PhotosActivity::class.java, intent).setup().get()
        assertEquals("Cafe", activity.findViewById<ZTextView>(R.id.pageSubTitle).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.photos_page_header).visibility)

        activity.findViewById<View>(R.id.right_action_container).performClick()
        // nextStartedActivityForResult removes the recorded start as it returns it, so each start
        // can be read only once.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectMediaActivity::class.java.name, started.intent.component?.className)
        // The request code is compared as a literal, so a change to the value the activity uses
        // must be made here too.
        assertEquals(2331, started.requestCode)
        assertEquals(SelectMediaSource.PHOTO_UPLOAD, started.intent.getSerializableExtra("source"))
        assertEquals(53, started.intent.getIntExtra("res_id", 0))

        activity.findViewById<View>(R.id.toolbar_arrow_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRecreatedPageKeepsOnePhotosList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotosActivity::class.java).putExtra("res_id", 53)
        // recreate() destroys the activity and rebuilds it from saved state; adding the fragment
        // again on top of the restored one would make the count two.
        val activity = Robolectric.buildActivity(PhotosActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is PhotosParentFragment })
    }
}
