/*
 * Robolectric tests of click handling on a HomeActivity host: the booking button runs its own
 * deeplink and then its secondary ones in order, and a feedback rating marks only the tapped
 * choice. They also check that the location prompt opens its deeplink and dismisses itself, and
 * that a feed button without a click action calls no listener. Started intents are read from the
 * Robolectric shadow of the host.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.os.Bundle
import android.view.View
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.crystal.view.snippets.viewholder.FeedbackRateView
import com.zomato.dining.trBookingFlowV2.BottomContainerData
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType11ViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiActionClickListenerTest {
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun bookingButtonRunsItsActionThenItsSecondaryOnes() {
        val booking = TrBookingFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, booking).commitNow()
        // Clears the intents started during setup, so only the button's deeplinks remain.
        shadowOf(home).clearNextStartedActivities()
        // One main deeplink and one secondary deeplink, which must start in that order.
        val button = ButtonData(
            "Book",
            clickAction = ActionItemData("deeplink", "https://tastebud.test/book"),
            secondaryClickActions = listOf(ActionItemData("deeplink", "https://tastebud.test/booked"))
        )
        booking.bindBottomContainer(BottomContainerData(button))
        booking.requireView().findViewById<View>(R.id.tr_booking_bottom_button).performClick()
        // the latest started comes out first
        val last = shadowOf(home).nextStartedActivity.dataString
        val first = shadowOf(home).nextStartedActivity.dataString
        // Reversing the two reads gives the start order: the main action first, then the secondary
        // one.
        assertEquals(listOf("https://tastebud.test/book", "https://tastebud.test/booked"), listOf(first, last))
    }

    @Test
    fun feedbackRatingSelectsTheTappedChoice() {
        val rating = FeedbackRateView(home)
        val good = FeedbackRateItem("Good", 4)
        // Child views follow list order, so child 1 is "Good".
        rating.bind(listOf(FeedbackRateItem("Bad", 1), good))
        rating.getChildAt(1).performClick()
        assertSame(good, rating.selectedItem)
        assertTrue(rating.getChildAt(1).isSelected)
        assertFalse(rating.getChildAt(0).isSelected)
    }

    @Test
    fun locationPromptOpensItsDeeplinkAndCloses() {
        val prompt = UpdateLocationPromptFragment()
        // The URL is null here, so the opened URI comes from the DeeplinkActionData.
        val button = ButtonData("Update", clickAction = ActionItemData("deeplink", null, DeeplinkActionData("tastebud://location")))
        prompt.arguments = Bundle().apply {
            putSerializable(UpdateLocationPromptFragment.INIT_MODEL, UpdateLocationPromptFragment.LocationPromptInitModel(button, "prompt"))
        }
        prompt.show(home.supportFragmentManager, "prompt")
        // Runs the show transaction, so the prompt's views exist before the click.
        home.supportFragmentManager.executePendingTransactions()
        shadowOf(home).clearNextStartedActivities()
        prompt.constraintLayout.getChildAt(0).performClick()
        // Runs the dismiss transaction, so isAdded reflects that the prompt closed.
        home.supportFragmentManager.executePendingTransactions()
        assertEquals("tastebud://location", shadowOf(home).nextStartedActivity.dataString)
        assertFalse(prompt.isAdded)
    }

    @Test
    fun feedButtonWithoutAnActionTellsNoOne() {
        val holder = FeedSnippetType11ViewHolder(View(home), "feed-7")
        val heard = mutableListOf<String?>()
        holder.listener = object : FeedSnippetType11ViewHolder.Listener {
            override fun onFeedType11Clicked(action: ActionItemData, sourceId: String?) {
                heard.add(sourceId)
            }
        }
        // Without a clickAction the click is dropped and the listener is not called.
        holder.bind(FeedSnippetType11Data(ButtonData("Read")))
        holder.itemView.performClick()
        assertTrue(heard.isEmpty())
        holder.bind(FeedSnippetType11Data(ButtonData("Read", clickAction = ActionItemData("deeplink", "https://tastebud.test/feed"))))
        holder.itemView.performClick()
        // With an action, the listener receives the holder's source id "feed-7".
        assertEquals(listOf("feed-7"), heard)
    }
}
