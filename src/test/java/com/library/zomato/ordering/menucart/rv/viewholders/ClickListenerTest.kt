/*
 * Robolectric tests for click handling across several screens, with ClickListener at the centre.
 * ClickListener takes a numeric kind, a context or host, and a payload, and onClick acts on them.
 * With kind 12 it runs an action item in a context, with kind 16 it applies a tag's click action
 * to a search fragment, and with kind 99 it runs a Runnable. The other tests click real views: a
 * layout row, an offer title, a support button, a tooltip, a photo, a chat banner and rating tags.
 * They read the result from Robolectric's record of started activities, from view state or from
 * listener calls.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOnTimeOrFreeViewHolder
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipController
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.android.zmediakit.photos.photos.view.PhotosNavigator
import com.zomato.android.zmediakit.photos.photos.view.PhotosViewHolder
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotosListenerImpl
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotosViewModel
import com.zomato.chatsdk.activities.ChatActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.chatsdk.views.RatingTagsView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tag.TagData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickListenerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rowsRunTheirClickActionsAndUnnamedOffersAreIgnored() {
        // A bound deeplink action turns a row tap into a started activity whose data is the
        // action's url.
        val row = LinearLayoutViewHolder(LinearLayout(activity))
        row.bind(ActionItemData("deeplink", "tastebud://offers"))
        row.itemView.performClick()
        // nextStartedActivity returns the most recently started intent and removes it, so each
        // later check sees only new starts.
        assertEquals("tastebud://offers", shadowOf(activity).nextStartedActivity.dataString)

        val clicked = ArrayList<CartOnTimeOrFreeData>()
        val offer = CartOnTimeOrFreeViewHolder(LinearLayout(activity), object : CartOnTimeOrFreeViewHolder.Interaction {
            override fun onOnTimeOrFreeClicked(data: CartOnTimeOrFreeData) { clicked.add(data) }

            override fun onOnTimeOrFreeToggled(checked: Boolean, amount: Double, itemName: String, applyPopupObject: CustomAlertPopupData?, snippetType: String) {}
        })
        // An offer with an empty name ignores title taps. After rebinding with a name, the same
        // view reports the bound data.
        offer.bind(CartOnTimeOrFreeData(""))
        offer.title.performClick()
        assertTrue(clicked.isEmpty())
        offer.bind(CartOnTimeOrFreeData("Free dessert"))
        offer.title.performClick()
        assertEquals("Free dessert", clicked.single().itemName)
    }

    @Test
    fun orderSummarySupportOpensTheChatWithoutAnActionAndTheActionWithOne() {
        // The order id "77" reaches the activity as an intent extra, and the support button passes
        // it on.
        val intent = Intent(activity, OrderSummaryActivity::class.java).putExtra(OrderSummaryActivity.EXTRA_ORDER_ID, "77")
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, intent).setup().get()
        summary.findViewById<View>(com.application.zomato.R.id.order_summary_support).performClick()
        val chat = shadowOf(summary).nextStartedActivity
        // With no action configured, support opens ChatActivity carrying the same order id.
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("77", chat.getStringExtra(ChatActivity.EXTRA_ORDER_ID))

        // Kind 12 needs no view, so onClick(null) is enough to run the deeplink through the
        // summary activity.
        ClickListener(12, summary, ActionItemData("deeplink", "tastebud://help/77")).onClick(null)
        assertEquals("tastebud://help/77", shadowOf(summary).nextStartedActivity.dataString)
    }

    @Test
    fun onlyAScrollToTopTagHidesTheShiftingView() {
        val search = SearchV14Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        // A deeplink tag leaves the shifting view visible. Only a "scroll_to_top" action hides it.
        ClickListener(16, TagData(clickAction = ActionItemData("deeplink")), search).onClick(null)
        assertEquals(View.VISIBLE, search.view_to_shift_on_scroll!!.visibility)
        ClickListener(16, TagData(clickAction = ActionItemData("scroll_to_top")), search).onClick(null)
        assertEquals(View.GONE, search.view_to_shift_on_scroll!!.visibility)
    }

    @Test
    fun tooltipRunsItsActionAndIsDismissed() {
        val anchor = View(activity)
        activity.setContentView(anchor)
        var acted = false
        val helper = NitroTooltipHelper()
        // Building the controller shows the tooltip through the helper at once, with no separate
        // show call.
        val controller = NitroTooltipController(anchor, NitroTooltipController.Tooltip("Tap to save", Runnable { acted = true }), helper)
        assertTrue(helper.tooltip!!.isShowing)
        // A tap on the tooltip runs its Runnable, dismisses it, and leaves the helper pointing at
        // this controller.
        helper.tooltip!!.tooltipView.performClick()
        assertTrue(acted)
        assertFalse(helper.tooltip!!.isShowing)
        assertEquals(controller, helper.controller)
    }

    @Test
    fun pickedPhotoIsKeptAndThePickerCloses() {
        // The navigator wraps the test activity, which is what the picker closes once a photo is
        // chosen.
        val viewModel = PhotosViewModel(PhotosNavigator(activity))
        val holder = PhotosViewHolder(android.widget.ImageView(activity), PhotosListenerImpl(viewModel))
        holder.bind(PhotosViewHolder.Item("p9", null))
        // A tap stores the item's id "p9" as the selection and finishes the activity.
        holder.itemView.performClick()
        assertEquals("p9", viewModel.state.selectedId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closedChatBannerRunsItsAction() {
        val window = ChatMainWindowFragment().apply {
            // The banner's action is passed in through the fragment arguments and read once the
            // view is created.
            arguments = bundleOf(ChatMainWindowFragment.ARG_CLOSED_BANNER_ACTION to ChatBaseAction("deeplink", "tastebud://chat/new"))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, window).commitNow()
        window.closedBanner!!.performClick()
        assertEquals("tastebud://chat/new", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun ratingTagIsReportedOnlyForAKnownQuestion() {
        val picked = ArrayList<String>()
        val tags = RatingTagsView(activity, object : RatingTagsView.Interaction {
            override fun onTagClicked(questionId: String, tagId: String?) { picked.add("$questionId:$tagId") }
        })
        // With a null question id, a tag tap is dropped. With "q1" it is reported as
        // "questionId:tagId".
        tags.setData(RatingTagsView.QuestionsAndTagsData(null, listOf(RatingTagsData("late"))))
        tags.getChildAt(0).performClick()
        assertTrue(picked.isEmpty())
        tags.setData(RatingTagsView.QuestionsAndTagsData("q1", listOf(RatingTagsData("late"))))
        tags.getChildAt(0).performClick()
        assertEquals(listOf("q1:late"), picked)
    }

    @Test
    fun otherKindsRunTheirCommand() {
        var ran = false
        // Kind 99 falls through to running the Runnable. The null context shows it is not needed
        // for this kind.
        ClickListener(99, null, Runnable { ran = true }).onClick(null)
        assertTrue(ran)
    }
}
