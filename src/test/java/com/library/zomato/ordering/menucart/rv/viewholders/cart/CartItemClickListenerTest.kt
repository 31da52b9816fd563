/*
 * Robolectric tests for click handling on list rows and cart-related views. They cover order
 * history rows, call rows that check permission and can route through a masking number, a tabular
 * sheet button, filter pills, a scratch-card copy action, a story screenshot action, feedback
 * ratings and rating tags. attachList lays a RecyclerView out inside an activity so its rows exist
 * and can be clicked by index. Each test clicks a real view and checks what it produced: listener
 * calls, started intents, clipboard text or changed data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.order.history.recyclerview.OrderHistoryAdapter
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.order.ordersummary.OrderSummaryAdapter
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryCallData
import com.library.zomato.ordering.views.TabularBottomSheet
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.crystal.view.snippets.viewholder.RatingTagViewHolder
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RatingTagData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shows [adapter]'s rows in a list laid out as [activity]'s content. */
internal fun attachList(activity: AppCompatActivity, adapter: RecyclerView.Adapter<*>): RecyclerView = RecyclerView(activity).apply {
    // A LinearLayoutManager makes child index equal adapter position, so getChildAt(1) is row 1.
    layoutManager = LinearLayoutManager(activity)
    this.adapter = adapter
    activity.setContentView(this)
    // Without a measure and a layout pass the RecyclerView creates no child views. The 1000×1000
    // bounds leave room for the rows used here.
    measure(0, 0)
    layout(0, 0, 1000, 1000)
}

@RunWith(RobolectricTestRunner::class)
class CartItemClickListenerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out in this test's activity.
     */
    private fun attach(adapter: RecyclerView.Adapter<*>): RecyclerView = attachList(activity, adapter)

    @Test
    fun tappedPastOrderGoesToTheListener() {
        val orders = listOf(OrderHistoryAdapter.OrderItem("Pizza"), OrderHistoryAdapter.OrderItem("Noodles"))
        val adapter = OrderHistoryAdapter(orders)
        val picked = ArrayList<String?>()
        adapter.listener = object : OrderHistoryAdapter.Listener {
            override fun onOrderItemClicked(position: Int, item: OrderHistoryAdapter.OrderItem) { picked.add("$position ${item.title}") }
        }
        // The second child is position 1, so the listener gets "1 Noodles".
        attach(adapter).getChildAt(1).performClick()
        assertEquals(listOf("1 Noodles"), picked)
    }

    @Test
    fun callRowDialsDirectlyOrThroughTheMaskingNumberOnlyWithPermission() {
        // "1800" is the masking number the activity uses for rows that ask for masked calls.
        val intent = Intent(activity, OrderSummaryActivity::class.java).putExtra(OrderSummaryActivity.EXTRA_CALL_MASKING_NUMBER, "1800")
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, intent).setup().get()
        // The second row passes true as its third argument and dials the masking number instead of
        // its own "12345".
        val rows = listOf(OrderSummaryCallData("Rider", arrayListOf("98765")), OrderSummaryCallData("Shop", arrayListOf("12345"), true))
        // 7 is the caller id the adapter passes on to the activity when a row is tapped.
        val adapter = OrderSummaryAdapter(rows, 7).apply { listener = OrderSummaryActivity.CallListener(summary) }
        val list = RecyclerView(summary).apply {
            layoutManager = LinearLayoutManager(summary)
            this.adapter = adapter
            summary.setContentView(this)
            measure(0, 0)
            layout(0, 0, 1000, 1000)
        }
        // Without CALL_PHONE nothing is started, but the caller id "7" is still recorded.
        list.getChildAt(0).performClick()
        assertEquals(null, shadowOf(summary).nextStartedActivity)
        assertEquals("7", summary.callerId)

        // Once the permission is granted, the same tap dials the row's own number.
        shadowOf(summary.application).grantPermissions(Manifest.permission.CALL_PHONE)
        list.getChildAt(0).performClick()
        assertEquals("tel:98765", shadowOf(summary).nextStartedActivity.dataString)
        list.getChildAt(1).performClick()
        assertEquals("tel:1800", shadowOf(summary).nextStartedActivity.dataString)
        assertTrue(summary.isCallMaskingEnabled)
    }

    @Test
    fun tabularSheetOpensOnlyADeeplinkAndCloses() {
        val sheet = TabularBottomSheet().apply {
            arguments = bundleOf(TabularBottomSheet.ARG_BUTTON to ButtonData("Open", clickAction = ActionItemData("deeplink", actionData = DeeplinkActionData("tastebud://menu"))))
        }
        // The sheet is shown through the fragment manager, and its view only exists after the
        // looper runs.
        sheet.show(activity.supportFragmentManager, "table")
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the sheet opens the button's deeplink and dismisses the sheet.
        sheet.requireView().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tastebud://menu", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun togglePillFlipsAndSendsTheActionOfItsNewStateOtherPillsTheirModal() {
        val pill = PillView(activity)
        val heard = ArrayList<String?>()
        pill.listener = object : PillView.Listener {
            override fun onFilterButtonClicked(state: FilterObject.FilterButtonState, clickAction: ActionItemData?) { heard.add(clickAction?.url) }
            override fun onFilterPillClicked(modalKey: String?, state: FilterObject.FilterButtonState) { heard.add(modalKey) }
        }
        // A toggle pill that starts unapplied. The first tap applies it and sends the "on" action,
        // the second removes it and sends "off", leaving isApplied false.
        val toggle = FilterObject.FilterButtonState("Veg", true, null, ActionItemData(url = "on"), ActionItemData(url = "off"))
        pill.setData(toggle)
        pill.zPillButton.performClick()
        pill.zPillButton.performClick()
        // A pill with a modal key reports that key instead of a click action.
        pill.setData(FilterObject.FilterButtonState("Sort", false, modalKey = "sort_modal"))
        pill.zPillButton.performClick()
        assertEquals(listOf("on", "off", "sort_modal"), heard)
        assertEquals(false, toggle.isApplied)
    }

    @Test
    fun scratchCardCopiesOnlyClipboardText() {
        // Only a copy action with CopyToClipboardData writes text. Here the text is "CODE42".
        val copyAction = ActionItemData("copy", actionData = CopyToClipboardData("CODE42"))
        val intent = Intent(activity, ReferralScratchCardDetailActivity::class.java)
            .putExtra(ReferralScratchCardDetailActivity.EXTRA_COPY_CONTAINER, ScratchCardCopyContainer("CODE42", IconData("c", clickAction = copyAction)))
        val card = Robolectric.buildActivity(ReferralScratchCardDetailActivity::class.java, intent).setup().get()
        (card.window.decorView.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as TextView).performClick()
        val clipboard = card.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must hold the copied code.
        assertEquals("CODE42", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun storyScreenshotActionGetsTheCopiedViewsAndIsShared() {
        // The click fills this object: it sets shouldShare and holds a weak reference to the
        // copied view.
        val screenshot = ScreenshotActionData()
        val story = ZStoryFragmentType2().apply {
            arguments = bundleOf(ZStoryFragmentType2.ARG_DATA to ZStoryType2Data(ZStoryType2Data.BottomContainer(clickAction = ActionItemData("screenshot", actionData = screenshot))))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, story).commitNow()
        // The bottom container carries the screenshot action, so tapping it fills the data object
        // above.
        story.bottomContainerView!!.performClick()
        assertTrue(screenshot.shouldShare)
        assertNotNull(screenshot.view!!.get())
    }

    @Test
    fun feedbackRatingSelectsOnlyTheTappedChoice() {
        // Starts with the first choice selected, so selecting the second must also clear the
        // first.
        val choices = listOf(FeedbackRatingViewData(selected = true), FeedbackRatingViewData())
        val rated = ArrayList<FeedbackRatingViewData>()
        val rateView = FeedbackRateView(activity, object : FeedbackRateView.Listener {
            override fun onRatingSelected(item: FeedbackRatingViewData) { rated.add(item) }
        })
        rateView.setData(choices)
        rateView.getChildAt(1).performClick()
        // Selection moves to the tapped choice, and the listener is told about that choice only.
        assertEquals(listOf(false, true), choices.map { it.selected })
        assertEquals(listOf(choices[1]), rated)
    }

    @Test
    fun otherKindsToggleARatingTag() {
        var changes = 0
        val holder = RatingTagViewHolder(TextView(activity), object : RatingTagViewHolder.Listener {
            override fun onTagSelectionChanged() { changes++ }
        })
        // The tag starts unselected, so one tap selects both the data and the view and fires one
        // change.
        val tag = RatingTagData("Late", 2)
        holder.bind(tag)
        holder.itemView.performClick()
        assertEquals(true, tag.isSelected)
        assertTrue(holder.itemView.isSelected)
        assertEquals(1, changes)
    }
}
