/*
 * Exercises home-screen observers under Robolectric on a bare AppCompatActivity. It covers the
 * drawer fragment turning drawer data into adapter rows and running a tapped row's action, and a
 * picture-in-picture observer showing and hiding a container from bus events. It also covers a
 * dining page reloading after a refresh event against a local backend, and a title row hiding its
 * see-all link. Each test changes a LiveData value or posts on EventBus, then idles the main
 * looper so the queued callbacks run before it asserts. Only the refresh test sets the backend
 * field; tearDown stops whatever was started and clears the base-URL property.
 */
package com.application.zomato.tabbed.home

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.databinding.HomePipBinding
import com.application.zomato.tabbed.data.ContentDescriptionData
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.user.drawer.data.DrawerHeaderData
import com.application.zomato.user.drawer.data.DrawerImageData
import com.application.zomato.user.drawer.data.DrawerListingSection
import com.application.zomato.user.drawer.data.DrawerSection
import com.application.zomato.user.drawer.data.DynamicDrawerData
import com.google.gson.Gson
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zcommons.refreshAction.data.RefreshResPageV2ActionData
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.view.RefreshPageEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeEventObserverTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Nullable because only the refresh test starts a server; tearDown reaches it through a safe
     * call, so the other tests skip the stop.
     */
    private var backend: BackendServer? = null

    @After
    fun tearDown() {
        // Runs callbacks still queued by the test before the server is stopped and the base URL is
        // cleared.
        shadowOf(Looper.getMainLooper()).idle()
        backend?.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Polls for at most 10 seconds, running main-looper tasks and then sleeping 20 ms each round,
     * so replies arriving on background threads can be delivered. On timeout it returns quietly
     * and leaves the caller's assertion to fail.
     */
    private fun awaitIdle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun drawerLaysOutItsSectionsAndCarriesOutATappedRow() {
        val fragment = DrawerFragment()
        // commitNow attaches the fragment synchronously, so its viewModel and adapter exist before
        // drawer data is set below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val link = ActionItemData("deeplink", "tastebud://orders")
        val header = DrawerHeaderData(TextData("Asha"), topContainer = TextTagItemData.BottomContainer("gold", TextData("Gold")))
        val listing = DrawerListingSection(TextData("Orders"), listOf(TextListingData(TextData("Past orders"), clickAction = link), TextListingData(TextData("Addresses"))))
        // Four sections: a header, a listing with two rows, an image, and a plain string that no
        // section mapper recognises.
        fragment.viewModel!!.drawerData.value = DynamicDrawerData(listOf(
            DrawerSection(header, ContentDescriptionData("Your profile")),
            DrawerSection(listing),
            DrawerSection(DrawerImageData(ImageData("banner.png"), showSeparator = true)),
            DrawerSection("not a section")))

        // The separator has no renderer here; the unknown section adds nothing.
        val rows = fragment.adapter!!.items
        // Header becomes one TextTagItemData, the listing becomes a ZTextRvData title plus one
        // TextListingData per row, and the image becomes an ImageTextSnippetDataType12: five rows,
        // none from the string.
        assertEquals(listOf(TextTagItemData::class, ZTextRvData::class, TextListingData::class, TextListingData::class, ImageTextSnippetDataType12::class),
            rows.map { it::class })
        val tag = rows[0] as TextTagItemData
        assertEquals("gold", tag.bottomContainer?.id)
        assertEquals("Your profile", tag.contentDescription?.accessibilityTextToRead)
        val first = rows[2] as TextListingData
        val last = rows[3] as TextListingData
        // Only the last listing row drops its separator; it alone gets a bottom radius, equal to
        // the sushi_spacing_base dimension.
        assertEquals(listOf(true, false), listOf(first.showSeparator, last.showSeparator))
        assertNull(first.bottomRadius)
        assertEquals(activity.resources.getDimension(R.dimen.sushi_spacing_base), last.bottomRadius!!, 0f)
        // With data set, the fragment's overlay is hidden.
        assertEquals(View.GONE, fragment.overlay!!.visibility)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.drawer_list)
        // Measuring and laying out at 400 by at most 800 pixels makes the RecyclerView bind view
        // holders; without this, findViewHolderForAdapterPosition returns null. Position 2 is the
        // "Past orders" row carrying the deeplink.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 400, 800)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap both starts an activity whose data is the deeplink URI and publishes the same
        // ActionItemData on drawerActionLiveData.
        assertEquals(Uri.parse("tastebud://orders"), shadowOf(activity).nextStartedActivity.data)
        assertEquals(link, fragment.drawerActionLiveData.value)
    }

    @Test
    fun aDrawerSectionFromTheBackendKeepsItsDescriptionAndTracking() {
        val fragment = DrawerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Snake_case JSON keys check that Gson fills the content description and both tracking
        // lists of a header section.
        val section = """{"type":"header","data":{"title":{"text":"Asha"}},"content_description":{"accessibility_text_to_read":"Your profile"},""" +
            """"tracking_data":[{"tableName":"drawer"}],"clevertap_tracking_data":[{"tableName":"drawer_ct"}]}"""
        fragment.viewModel!!.drawerData.value = Gson().fromJson("""{"sections":[$section]}""", DynamicDrawerData::class.java)

        val tag = fragment.adapter!!.items.single() as TextTagItemData
        assertEquals("Your profile", tag.contentDescription?.accessibilityTextToRead)
        assertEquals(listOf("drawer"), tag.trackingDataList?.map { it.tableName })
        assertEquals(listOf("drawer_ct"), tag.cleverTapTrackingDataList?.map { it.tableName })
    }

    @Test
    fun pipStepsAsideWhileThePictureInPictureWindowShows() {
        // Inflated with no parent, since the binding is only read for its pipContainer.
        val binding = HomePipBinding.bind(activity.layoutInflater.inflate(R.layout.home_pip, null))
        val observer = HomePipLifecycleObserver(object : HomePipBindingProvider {
            override fun getPipBinding() = binding
        })
        activity.lifecycle.addObserver(observer)
        binding.pipContainer.visibility = View.VISIBLE
        // The first true event arrives while isPipHidden still has its initial value, so the
        // visible container is left alone.
        EventBus.post(BusEvent(HomePipLifecycleObserver.PIP_STATE_EVENT, true))
        shadowOf(Looper.getMainLooper()).idle()
        // A player not shown yet stays as it is.
        assertEquals(View.VISIBLE, binding.pipContainer.visibility)
        // Clearing isPipHidden lets the next true event hide the container.
        observer.isPipHidden = false
        EventBus.post(BusEvent(HomePipLifecycleObserver.PIP_STATE_EVENT, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.pipContainer.visibility)
        // A payload that is not a Boolean leaves the container as it was.
        EventBus.post(BusEvent(HomePipLifecycleObserver.PIP_STATE_EVENT, "not a state"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.pipContainer.visibility)
        // A false event makes the container visible again.
        EventBus.post(BusEvent(HomePipLifecycleObserver.PIP_STATE_EVENT, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.pipContainer.visibility)
        // Called directly because the activity is never destroyed in this test.
        observer.onDestroy(activity)
    }

    @Test
    fun refreshOfTheDiningPageReloadsItsRestaurant() {
        // The server starts and its URL is set as the base URL before the fragment exists, so the
        // page's requests go to it.
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend!!.url)
        val page = ResPageV2Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // A refresh payload meant for another page leaves the page header unloaded.
        EventBus.post(BusEvent(RefreshPageEvent, RefreshPageData("refresh_event_other")))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.getViewModel().pageHeader.value)

        // A RefreshResPageV2ActionData with id "7" makes the page load; the loaded top image URL
        // ending in restaurants/7/top.png shows that id reached the request.
        EventBus.post(BusEvent(RefreshPageEvent, RefreshResPageV2ActionData("7")))
        awaitIdle { page.getViewModel().pageHeader.value != null }
        assertTrue(page.getViewModel().pageHeader.value!!.topImageData!!.url!!.endsWith("restaurants/7/top.png"))
        // Removes the page before tearDown stops the server it talks to.
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
    }

    @Test
    fun titleRowHidesItsSeeAllLinkWhenTapped() {
        val title = TitleVH(FrameLayout(activity))
        // A tap hides the see-all text, and setting seeAllHidden back to false shows it again, so
        // its visibility follows that LiveData.
        title.seeAllTV.performClick()
        assertEquals(View.GONE, title.seeAllTV.visibility)
        title.seeAllHidden.value = false
        assertEquals(View.VISIBLE, title.seeAllTV.visibility)
    }
}
