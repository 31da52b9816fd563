/*
 * Drives the app's link-opened pages end to end against a local BackendServer, whose URL reaches
 * RetrofitHelper through a system property set before each test and cleared after. Each test
 * follows a link through ShortlinkRouter, opens the resolved screen and polls the main looper
 * until the backend's answer shows. It then taps views and checks the link or state that results.
 * Backend state is set and read through backend.linkPages, and stopping the backend mid-test makes
 * the server unreachable.
 */
package com.application.zomato.routers

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.gallery.ZGallery
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.user.bookmarks.NitroBookmarksActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusActivity
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartActivity
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The pages the app's links open, each followed from the link through [ShortlinkRouter]. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkPagesTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // Tests that restart the backend call this again, so the property names the newly started
        // server.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /** Routes [link] and opens the screen the router starts, as the system resolves it. */
    private fun <T : Activity> follow(link: String): T {
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(ShortlinkRouter::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link), app, ShortlinkRouter::class.java)).setup().get()
        val intent = shadowOf(router).nextStartedActivity
        // A router may start an explicit intent or an implicit one; the implicit one is resolved
        // through the manifest and given that component, so the built screen receives the intent
        // the system would deliver.
        val screen = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(screen.className) as Class<T>, intent.setComponent(screen)).setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls up to 250 times at 20 ms, about five seconds, running queued main-looper work each
        // round; it returns quietly on timeout so the assertion that follows reports the failure.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun bookmarksLinkListsTheCollectionsOpenedOneFirstAndARowOpensItsCollection() {
        backend.linkPages.bookmarkCollections += listOf("Saved dishes", "Date night")
        val page: NitroBookmarksActivity = follow("tastebud://open/zomarks/2")
        val list = page.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        waitFor { list.childCount == 2 }
        assertEquals(listOf("Date night", "Saved dishes"), (0..1).map { (list.getChildAt(it) as TextView).text.toString() })
        // Tapping the second row, "Saved dishes", logs a Jumbo event and opens collection 1, so
        // row order and ids depend on the order the collections are added above.
        list.getChildAt(1).performClick()
        assertEquals("BookmarkCollectionActionTapped", (Jumbo.pendingEvents.last() as EventTable).eventName)
        assertEquals("tastebud://open/zomarks/1", shadowOf(page).nextStartedActivity.dataString)
    }

    @Test
    fun payLinkOpensThePayPageWhoseButtonPaysTheAmountDueOrTheOneTypedAndWhoseIconOpensTheRestaurant() {
        val page: ZomatoPayV3CartActivity = follow("tastebud://open/pay/5")
        val cart = page.supportFragmentManager.findFragmentById(android.R.id.content) as ZomatoPayV3CartFragment
        // The "Pay" label shows the backend's cart has loaded; the amount field is then prefilled
        // with the due amount 285.
        waitFor { cart.binding.payButton.text == "Pay" }
        assertEquals("285", cart.binding.input.zTextInputField!!.inputText)
        cart.binding.payButton.performClick()
        // An untouched amount adds no amount parameter, while a typed 250 is appended as
        // amount=250 after res_id.
        assertEquals("tastebud://open/dine/payment_status/5?res_id=5", shadowOf(page).nextStartedActivity.dataString)
        cart.binding.input.zTextInputField!!.editText!!.setText("250")
        cart.binding.payButton.performClick()
        assertEquals("tastebud://open/dine/payment_status/5?res_id=5&amount=250", shadowOf(page).nextStartedActivity.dataString)
        cart.requireView().findViewById<TextView>(R.id.header_icon).performClick()
        assertEquals("tastebud://open/r/5", shadowOf(page).nextStartedActivity.dataString)
    }

    @Test
    fun aPayPageThatFailsToLoadShowsTheFailureWhoseRetryLoadsIt() {
        // Stopping the backend before the page opens makes its first load fail; startBackend then
        // brings up a new server before the retry.
        backend.stop()
        val page: ZomatoPayV3CartActivity = follow("tastebud://open/pay/5")
        val cart = page.supportFragmentManager.findFragmentById(android.R.id.content) as ZomatoPayV3CartFragment
        waitFor { cart.binding.paymentFailureLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, cart.binding.paymentFailureLayout.visibility)
        startBackend()
        cart.requireView().findViewById<View>(R.id.payment_failure_retry).performClick()
        waitFor { cart.binding.payButton.text == "Pay" }
        assertEquals("Pay", cart.binding.payButton.text.toString())
        assertEquals(View.GONE, cart.binding.paymentFailureLayout.visibility)
    }

    /** Pays at restaurant [resId] with [typed] in the amount field (as due when null) and opens the status page the payment links to. */
    private fun pay(resId: Int, typed: String?): DinePaymentStatusActivity {
        val page: ZomatoPayV3CartActivity = follow("tastebud://open/pay/$resId")
        val cart = page.supportFragmentManager.findFragmentById(android.R.id.content) as ZomatoPayV3CartFragment
        waitFor { cart.binding.payButton.text == "Pay" }
        // A null typed leaves the prefilled amount, while an empty string clears the field.
        typed?.let { cart.binding.input.zTextInputField!!.editText!!.setText(it) }
        cart.binding.payButton.performClick()
        return follow(shadowOf(page).nextStartedActivity.dataString!!)
    }

    private fun statusOf(page: DinePaymentStatusActivity) =
        (page.supportFragmentManager.findFragmentById(android.R.id.content) as DinePaymentStatusFragment).also { status -> waitFor { status.pageHeaderTitle.text.isNotEmpty() } }

    @Test
    fun paymentStatusNamesTheRestaurantAndAmountPaidWithItsDetailsAndItsButtonOpensTheMenuWhileBackClosesIt() {
        val typed = statusOf(pay(12, "250"))
        // Restaurant 12 with a typed 250 shows that amount, while restaurant 7 left as due shows
        // its due 359.
        assertEquals("Rs 250 paid at Restaurant 12", typed.pageHeaderTitle.text.toString())
        val page = pay(7, null)
        val status = statusOf(page)
        assertEquals("Rs 359 paid at Restaurant 7", status.pageHeaderTitle.text.toString())
        (status.requireView() as ViewGroup).getChildAt(3).performClick()
        assertEquals(View.VISIBLE, status.detailsContainer.visibility)
        assertEquals(listOf("Bill: Rs 359", "Bill settled"), (0..1).map { (status.detailsContainer.getChildAt(it) as TextView).text.toString() })
        status.statusButton.performClick()
        assertEquals("tastebud://open/r/7", shadowOf(page).nextStartedActivity.dataString)
        (status.requireView() as ViewGroup).getChildAt(1).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun anEmptiedAmountShowsTheBackendsMessageAndRetryAsksAgainWhileAnUnreachableBackendShowsTryAgain() {
        val status = statusOf(pay(5, ""))
        assertEquals("Enter the amount to pay", status.pageHeaderTitle.text.toString())
        // The retry view is the last child of the status layout; each tap queries the backend
        // again, counted by paymentStatusQueries.
        val retry = (status.requireView() as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        retry.performClick()
        waitFor { backend.linkPages.paymentStatusQueries.size == 2 }
        assertEquals(2, backend.linkPages.paymentStatusQueries.size)
        // With the backend stopped the retry fails, and the header shows the try-again string
        // instead of a backend message.
        backend.stop()
        retry.performClick()
        waitFor { status.pageHeaderTitle.text == status.getString(R.string.error_try_again) }
        assertEquals(status.getString(R.string.error_try_again), status.pageHeaderTitle.text.toString())
    }

    @Test
    fun photoLinkShowsThePhotosPicture() {
        val gallery: ZGallery = follow("tastebud://open/pv/555-2")
        waitFor { gallery.findViewById<ImageView>(R.id.gallery_photo)?.drawable != null }
        val picture = (gallery.findViewById<ImageView>(R.id.gallery_photo).drawable as BitmapDrawable).bitmap
        // The expected pixel is the photo id's hashCode with its alpha byte forced to 0xFF, read
        // at the bitmap's centre; native graphics mode gives the bitmap real pixels to read.
        assertEquals("555-2".hashCode() or 0xFF000000.toInt(), picture.getPixel(picture.width / 2, picture.height / 2))
    }

    @Test
    fun qrLinkIsLookedUpOnceAndItsTableShowsWhileAnotherCodeOffersToOpenOutside() {
        val scanner: QrCaptureActivity = follow("tastebud://open/qr/12")
        waitFor { scanner.hintView.text == "Table 12" }
        // Scanning the link the screen was opened with starts nothing and triggers no second
        // lookup, so the backend records exactly one.
        scanner.onCodeScanned("tastebud://open/qr/12")
        assertNull(shadowOf(scanner).nextStartedActivity)
        assertEquals(listOf("tastebud://open/qr/12"), backend.linkPages.qrLookups)
        // The last child of the root container is the action button added once the table was
        // looked up.
        val button = scanner.rootContainer!!.getChildAt(scanner.rootContainer!!.childCount - 1) as Button
        assertEquals("See the menu", button.text)
        button.performClick()
        assertEquals("tastebud://open/r/12", shadowOf(scanner).nextStartedActivity.dataString)

        // A URL outside the app's scheme is offered in a DineBottomSheet instead of being looked
        // up.
        val controller = Robolectric.buildActivity(QrCaptureActivity::class.java,
            QrCaptureActivity.newIntent(RuntimeEnvironment.getApplication(), "", "https://example.com/menu")).setup()
        val other = controller.get()
        waitFor { other.isBottomSheetShown }
        val sheet = other.supportFragmentManager.findFragmentByTag("DineBottomSheet") as DineBottomSheet
        assertEquals(other.getString(R.string.qr_open_link), sheet.buttonData?.text)

        // Recreated with the sheet shown, the screen's sheet keeps its button, whose tap still opens the link.
        val restored = controller.recreate().get()
        // Idling lets the restored fragment manager re-add the sheet before it is looked up by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        val restoredButton = (restored.supportFragmentManager.findFragmentByTag("DineBottomSheet") as DineBottomSheet).requireView() as Button
        assertEquals(restored.getString(R.string.qr_open_link), restoredButton.text)
        restoredButton.performClick()
        assertEquals("https://example.com/menu", shadowOf(restored).nextStartedActivity.dataString)
    }

    @Test
    fun storiesLinkShowsTheFetchedStoryWhoseContainerActsOnceItHasPlayed() {
        val viewer: ZStoriesActivity = follow("tastebud://open/stories/7")
        val parent = viewer.supportFragmentManager.fragments.single() as ZStoriesParentFragment
        waitFor { parent.currentFragment is ZStoryFragmentType2 }
        val story = parent.currentFragment as ZStoryFragmentType2
        assertEquals("Story 7: see the place", story.bottomContainerView!!.text.toString())
        // Ending the animator completes the story's play-through, which the test needs before the
        // story's click opens the restaurant.
        story.animator!!.end()
        story.requireView().performClick()
        assertEquals("tastebud://open/r/7", shadowOf(viewer).nextStartedActivity.dataString)
    }

    @Test
    fun storiesRetriedAfterLoadingKeepTheOtherSourcesStories() {
        // Two sources, ids 7 and 8, each fetched with its own story_ids through the same
        // collection API call.
        val sources = arrayListOf("7", "8").mapIndexedTo(ArrayList()) { i, id ->
            ZStoryPiggybackData(i, id, null, hashMapOf<String, Any?>("story_ids" to id), null, ApiCallActionData("gw/stories/collection"))
        }
        val intent = ZStoriesActivity.newIntent(RuntimeEnvironment.getApplication(), ZStoriesPiggybackWrapper(sources), "test")
        val viewer = Robolectric.buildActivity(ZStoriesActivity::class.java, intent).setup().get()
        val shown = { viewer.storiesLiveData.value.orEmpty().mapNotNull { it.bottomContainer?.title?.text }.sorted() }
        waitFor { shown().size == 2 }
        (viewer.errorView as ViewGroup).getChildAt(0).performClick()
        waitFor { viewer.loaderView?.visibility == View.GONE }
        assertEquals(listOf("Story 7: see the place", "Story 8: see the place"), shown())
    }
}
