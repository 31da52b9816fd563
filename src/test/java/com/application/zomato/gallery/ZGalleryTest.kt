/*
 * Drives the ZGallery activity against a BackendServer started before each test and stopped after
 * it. The server's url is published in the system property named by
 * RetrofitHelper.BASE_URL_PROPERTY. The helpers open the gallery with string extras, poll the main
 * looper for up to ten seconds until a condition holds, find a pager page by its position tag, and
 * take the single ClickableSpan from the caption. The tests cover loading a photo by id, a failed
 * load and its retry, toggling the bottom views, the open-gallery url path, opening comments, like
 * and login, and where the caption link leads.
 */
package com.application.zomato.gallery

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.ui.android.nocontentview.NoContentView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZGalleryTest {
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
     * Only String extras pass through this helper. The res_id test builds its own intent because
     * it needs an Int extra.
     */
    private fun open(vararg extras: Pair<String, String>): ZGallery {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZGallery::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(ZGallery::class.java, intent).setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // The condition is checked before each idle and once more by assertTrue after the loop, so
        // a timeout fails the test instead of returning quietly.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Pages carry their Int position as a tag, so findViewWithTag finds a page by the index passed
     * here.
     */
    private fun page(gallery: ZGallery, position: Int) = gallery.viewPager.findViewWithTag<LinearLayout>(position)

    private fun captionSpan(gallery: ZGallery): ClickableSpan {
        val text = gallery.findViewById<TextView>(R.id.gallery_caption).text as Spanned
        // single() fails if the caption holds no clickable span or more than one.
        return text.getSpans(0, text.length, ClickableSpan::class.java).single()
    }

    @Test
    fun photoByIdLoadsOnItsPageWithRestaurantCaption() {
        val gallery = open("single_photo" to "true", "photo_id" to "7-1")
        waitFor { gallery.photos.size == 1 }
        assertEquals(View.VISIBLE, page(gallery, 0).findViewById<View>(R.id.gallery_photo).visibility)
        assertEquals("Restaurant 7", gallery.findViewById<TextView>(R.id.gallery_caption).text.toString())
        assertTrue(gallery.loadedStates[0])
    }

    @Test
    fun failedPhotoShowsMessageWhoseTapFetchesAgain() {
        // Stopping the server before the gallery opens makes the first fetch fail, so the page
        // shows its NoContentView.
        backend.stop()
        val gallery = open("photo_id" to "3-2")
        val noContent = page(gallery, 0).findViewById<NoContentView>(R.id.no_content_view)
        waitFor { noContent.visibility == View.VISIBLE }

        // A new server has a new url, so the property is set again before the retry tap. The
        // @After stop then acts on this new server.
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        noContent.performClick()
        // Checked right after the click, without idling: the tap alone must hide the message and
        // show the progress view before any fetch completes.
        assertEquals(View.GONE, noContent.visibility)
        assertEquals(View.VISIBLE, page(gallery, 0).findViewById<View>(R.id.progress_view).visibility)
    }

    @Test
    fun bottomViewsShowAfterFirstLayoutAndPhotoTapTogglesThem() {
        val gallery = open("photo_id" to "7-1")
        val bottomText = gallery.findViewById<View>(R.id.bottom_text_container)
        val comments = gallery.findViewById<View>(R.id.zphoto_tab_comments_icon)
        // Both views are awaited because they show only after the first layout, not at setup.
        waitFor { bottomText.visibility == View.VISIBLE && comments.visibility == View.VISIBLE }

        page(gallery, 0).findViewById<View>(R.id.gallery_photo).performClick()
        // INVISIBLE, not GONE, so the hidden views keep their space in the layout.
        assertEquals(View.INVISIBLE, bottomText.visibility)
        assertEquals(View.INVISIBLE, comments.visibility)
    }

    @Test
    fun openGalleryShowsEveryImageAndEmptyAnswerShowsError() {
        // The expectations follow the count parameter in the url. count=3 gives three photos and
        // three pager pages with the progress view gone, while count=0 gives the no-content error.
        val gallery = open("open_gallery_url" to "gallery/open?res_id=5&count=3")
        waitFor { gallery.photos.size == 3 }
        assertEquals(3, gallery.viewPager.adapter!!.count)
        assertEquals(View.GONE, gallery.progressView.visibility)
        assertEquals("open_gallery", gallery.photos[2].id)

        val empty = open("open_gallery_url" to "gallery/open?res_id=5&count=0")
        waitFor { empty.noContentView.visibility == View.VISIBLE }
        assertEquals(
            gallery.getString(R.string.no_content_error),
            empty.noContentView.messageView.text.toString()
        )
    }

    @Test
    fun commentsIconOpensCommentsOfLoadedPhotoOnly() {
        val unknown = open("photo_id" to "x")
        unknown.findViewById<View>(R.id.zphoto_tab_comments_icon).performClick()
        // The photo is not loaded yet, so the comments tap starts nothing, and nextStartedActivity
        // returns null when no activity was started.
        assertNull(shadowOf(unknown).nextStartedActivity)
        // The unknown photo's page stops loading and offers a retry.
        waitFor { page(unknown, 0).findViewById<View>(R.id.no_content_view).visibility == View.VISIBLE }

        val gallery = open("photo_id" to "4-9")
        waitFor { gallery.photos.size == 1 }
        gallery.findViewById<View>(R.id.zphoto_tab_comments_icon).performClick()
        val next = shadowOf(gallery).nextStartedActivity
        // The comments screen receives the loaded photo's id as its photo_id extra.
        assertEquals(ZPhotoCommentsLikes::class.java.name, next.component!!.className)
        assertEquals("4-9", next.getStringExtra("photo_id"))
    }

    @Test
    fun likeAsksForLoginFirstAndLoginMarksGallery() {
        val gallery = open("photo_id" to "7-1")
        val like = gallery.findViewById<View>(R.id.gallery_like)
        like.performClick()
        // Before login the tap leaves like unselected.
        assertFalse(like.isSelected)

        // onUserLoggedIn must reach the open gallery and set userLoggedIn. Only after that does a
        // tap select like.
        CommonLib.onUserLoggedIn("token")
        assertTrue(gallery.userLoggedIn)
        like.performClick()
        assertTrue(like.isSelected)
    }

    @Test
    fun loginFromCommentsClosesCommentsScreen() {
        // The comments screen is built with no extras. The comment button is tapped before login,
        // and the login that follows must finish the screen.
        val comments = Robolectric.buildActivity(ZPhotoCommentsLikes::class.java).setup().get()
        comments.findViewById<View>(R.id.photo_comment_button).performClick()
        CommonLib.onUserLoggedIn("token")
        assertTrue(comments.isFinishing)
    }

    @Test
    fun captionOpensRestaurantPageOrGoesBackToIt() {
        val gallery = open("photo_id" to "7-1")
        waitFor { gallery.photos.size == 1 }
        // onClick is called on the span itself, with the caption view passed as the widget.
        captionSpan(gallery).onClick(gallery.findViewById<View>(R.id.gallery_caption))
        val next = shadowOf(gallery).nextStartedActivity
        assertEquals(ResMenuCartActivity::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra("res_id", 0))

        // With source set to restaurant_page, the same tap finishes the gallery instead of
        // starting a restaurant screen.
        val fromResPage = open("photo_id" to "7-1", "source" to "restaurant_page")
        waitFor { fromResPage.photos.size == 1 }
        captionSpan(fromResPage).onClick(fromResPage.findViewById<View>(R.id.gallery_caption))
        assertTrue(fromResPage.isFinishing)
    }

    @Test
    fun captionOfGalleryOpenedForRestaurantCarriesThatRestaurant() {
        // res_id goes in as an Int extra, which the open helper cannot add.
        val intent = Intent(RuntimeEnvironment.getApplication(), ZGallery::class.java)
            .putExtra("photo_id", "7-1").putExtra("res_id", 99)
        val gallery = Robolectric.buildActivity(ZGallery::class.java, intent).setup().get()
        waitFor { gallery.photos.size == 1 }
        captionSpan(gallery).onClick(gallery.findViewById<View>(R.id.gallery_caption))
        // The started intent builds a real restaurant screen, so the check covers what that screen
        // reads: res_id 99 from the gallery's extra, while the title still shows "Restaurant 7".
        val restaurantPage = Robolectric.buildActivity(ResMenuCartActivity::class.java, shadowOf(gallery).nextStartedActivity).setup().get()
        assertEquals(99, restaurantPage.intent.getIntExtra("res_id", 0))
        assertEquals("Restaurant 7", restaurantPage.findViewById<TextView>(R.id.res_page_title).text.toString())
    }
}
