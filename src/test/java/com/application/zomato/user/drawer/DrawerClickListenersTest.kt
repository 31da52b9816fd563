/*
 * Checks DrawerFragment's click wiring for TabbedPageData set on headerLiveData. Header, side-bar
 * and bottom-button views each post their action on actionItemLiveData. The close button recolours
 * the status bar and posts on EventBus. tap() clicks a view by id, idles, and returns the content
 * of the latest action event. Actions are fields so assertSame can check the same instances come
 * back.
 */
package com.application.zomato.user.drawer

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.tabbed.data.SideBarData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabbedHeaderData
import com.application.zomato.tabbed.data.TabbedPageData
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.utils.ZUtils
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerClickListenersTest {
    /**
     * Compared with assertSame, so each tap must hand back this exact instance.
     */
    private val header = ActionItemData("deeplink", "tastebud://profile")
    private val image = ActionItemData("open_gallery")
    private val first = ActionItemData("deeplink", "tastebud://first")
    private val last = ActionItemData("deeplink", "tastebud://last")
    private val bottom = ActionItemData("deeplink", "tastebud://more")

    /**
     * Idles after each test so work it queued runs before the next test.
     */
    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun drawer(): DrawerFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return DrawerFragment().also {
            // commit followed by executePendingTransactions attaches the fragment before the view
            // is used.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commit()
            activity.supportFragmentManager.executePendingTransactions()
        }
    }

    private fun DrawerFragment.tap(id: Int): ActionItemData? {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Null when no event was ever posted.
        return viewModel!!.actionItemLiveData.value?.getContent()
    }

    @Test
    fun headerSideBarAndBottomButtonTapsPostTheirActions() {
        val fragment = drawer()
        fragment.viewModel!!.headerLiveData.value = TabbedPageData(
            headerData = TabbedHeaderData(ImageData(clickAction = image), header, ButtonData(text = "More", clickAction = bottom)),
            sideBarData = SideBarData(listOf(SideBarItem(clickAction = first), SideBarItem(clickAction = last)))
        )

        assertSame(header, fragment.tap(R.id.drawer_header_title))
        assertSame(image, fragment.tap(R.id.drawer_header_image))
        // Both the header title and the header container post the header action.
        assertSame(header, fragment.tap(R.id.drawer_header))
        assertSame(first, fragment.tap(R.id.drawer_first_item))
        assertSame(last, fragment.tap(R.id.drawer_last_item))
        assertSame(bottom, fragment.tap(R.id.drawer_bottom_button))
        // The last pending Jumbo event, logged for the bottom-button tap, carries "More" and
        // "tap".
        assertEquals(listOf("drawer_item_tapped", "drawer", "drawer", "More", "tap"), Jumbo.pendingEvents.last())
    }

    @Test
    fun sideBarTapsWithoutItemsPostNothingWhileHeaderTapsPostAnEmptyAction() {
        val fragment = drawer()
        // Empty page data: no header actions and no side-bar items.
        fragment.viewModel!!.headerLiveData.value = TabbedPageData()

        // Side-bar taps with no items post nothing, so the LiveData stays null.
        assertNull(fragment.tap(R.id.drawer_last_item))
        assertNull(fragment.viewModel!!.actionItemLiveData.value)
        assertNull(fragment.tap(R.id.drawer_first_item))
        assertNull(fragment.viewModel!!.actionItemLiveData.value)
        // A header tap still posts an event whose content is null.
        assertNull(fragment.tap(R.id.drawer_header_title))
        assertTrue(fragment.viewModel!!.actionItemLiveData.value != null)
    }

    @Test
    fun closeRecoloursTheStatusBarAndPostsOnTheBus() {
        val fragment = drawer()
        val activity = fragment.requireActivity()
        val events = ArrayList<Any?>()
        // Records only the payload of each bus event.
        val observer = Observer<Any?> { events.add((it as BusEvent).payload) }
        EventBus.subscribe(ZUtils, observer)
        // try/finally unsubscribes even when an assertion fails, so the observer does not leak
        // into later tests.
        try {
            fragment.requireView().findViewById<View>(R.id.drawer_close).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Closing sets the status bar to sushi_indigo_050 and posts true on the bus exactly
            // once.
            assertEquals(activity.getColor(R.color.sushi_indigo_050), activity.window.statusBarColor)
            assertEquals(listOf<Any?>(true), events)
        } finally {
            EventBus.unsubscribe(ZUtils, observer)
        }
    }
}
