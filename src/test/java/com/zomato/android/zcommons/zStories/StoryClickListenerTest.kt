/*
 * Robolectric tests of click handling across several screens: the stories close button and story
 * taps, chat bubble footers and image bubbles, the callback restart dialog, the new-ticket back
 * button and the trivia toolbar. Each test builds the real activity, fragment or view, performs
 * clicks, and checks the effect. The effects checked are whether the activity finishes, which
 * intents start, which listener callbacks fire, and how view state changes. Several tests find
 * views by child index, so changes to the layout order can make them click the wrong view.
 */
package com.zomato.android.zcommons.zStories

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatuikit.data.BubbleData
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.ZiaImageBubbleData
import com.zomato.chatsdk.chatuikit.snippets.BubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageSnippet
import com.zomato.gamification.trivia.models.TriviaButtonData
import com.zomato.gamification.trivia.models.TriviaToolbarData
import com.zomato.gamification.trivia.views.TriviaToolbar
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoryClickListenerTest {
    /**
     * Sets up ZStoriesActivity with no extras; single() throws unless the parent fragment is the
     * only fragment present.
     */
    private fun openStories(): Pair<ZStoriesActivity, ZStoriesParentFragment> {
        val activity = Robolectric.buildActivity(ZStoriesActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.fragments.single() as ZStoriesParentFragment
    }

    @Test
    fun storiesCloseButtonFinishesTheScreen() {
        val (activity, parent) = openStories()
        val root = parent.requireView() as ViewGroup
        // Child 1 of the parent's root view is the close button.
        root.getChildAt(1).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tapOnAnAnimatingStorySkipsTheAnimationAndTheNextTapOpensTheStory() {
        val (activity, parent) = openStories()
        val link = "https://example.com/offer"
        // The page's bottom container carries a deeplink click action pointing at the link.
        val page = ZStoryFragmentType2().apply {
            arguments = Bundle().apply {
                putSerializable(ZStoryFragmentType2.ARG_DATA, ZStoryType2Data(ZStoryType2Data.BottomContainer(clickAction = ActionItemData("deeplink", link))))
            }
        }
        // commitNow attaches the page at once, so its view and animator exist before the next
        // lines use them.
        parent.childFragmentManager.beginTransaction().add(R.id.stories_container, page).commitNow()
        page.animator!!.start()
        assertTrue(page.isAnimationRunning)

        // A tap while the animation runs only skips it; no activity starts yet.
        page.requireView().performClick()
        assertTrue(page.isAnimationSkipped)
        assertFalse(page.isAnimationRunning)
        assertNull(shadowOf(activity).nextStartedActivity)

        // With the animation no longer running, the same tap now opens the deeplink, so the
        // started intent's data is the link.
        page.requireView().performClick()
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse(link), opened.data)
    }

    @Test
    fun chatBubbleFooterGoesOnceTappedAndZiaImageAnswersOnlyWhenFailedOrSaved() {
        val context = RuntimeEnvironment.getApplication()
        val tapped = ArrayList<Any>()
        // The bubble gets a footer text; refreshBottomContainer applies bubbleData to the footer
        // view before it is tapped.
        val bubble = BubbleSnippet(context).apply {
            bubbleData = BubbleData(TextData("Hi"), TextData("Rate this chat"))
            interaction = object : BubbleSnippet.Interaction {
                override fun onBottomContainerClicked(data: BubbleData) { tapped.add(data) }
            }
            refreshBottomContainer()
        }
        // The tap reports the data once, then clears bottomContainerData and hides the footer, so
        // the footer can only be used once.
        bubble.bottomContainer.performClick()
        assertEquals(1, tapped.size)
        assertNull(bubble.bubbleData!!.bottomContainerData)
        assertEquals(View.GONE, bubble.bottomContainer.visibility)

        // While the image is LOADING, a click is ignored.
        val image = ZiaImageBubbleData("content://chat/1", ImageNetworkState.LOADING)
        val zia = ZiaImageSnippet(context).apply {
            imageBubbleData = image
            interaction = object : ZiaImageSnippet.Interaction {
                override fun onImageClicked(data: ZiaImageBubbleData) { tapped.add(data) }
            }
        }
        zia.performClick()
        // After the state changes to ERROR, the same click is reported.
        image.imageNetworkState = ImageNetworkState.ERROR
        zia.performClick()
        // Only the bubble tap and the ERROR click were recorded; the LOADING click added nothing.
        assertEquals(listOf<Any>(bubble.bubbleData!!, image), tapped)
    }

    @Test
    fun callbackRestartAsksFirstAndTheOtherButtonOnlyClosesTheDialog() {
        // The dialog has a positive and a neutral button, and isBlocking is set.
        val alert = ChatSDKDialogViewData(
            title = TextData("Restart?"), positiveAction = ButtonData("Yes"), neutralAction = ButtonData("No"), isBlocking = true
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), CallbackActivity::class.java).putExtra(CallbackActivity.EXTRA_ALERT, alert)
        val activity = Robolectric.buildActivity(CallbackActivity::class.java, intent).setup().get()
        // Clicking the first child of the content view asks for a restart by showing the dialog
        // fragment; idling the looper runs the transaction that shows it.
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ChatSDKDialogFragment") as ChatSDKDialogFragment
        // isBlocking makes the dialog non-cancelable.
        assertFalse(dialog.isCancelable)
        // button3 is the neutral button ("No"); it removes the dialog and leaves the activity
        // running.
        dialog.requireView().findViewById<View>(android.R.id.button3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ChatSDKDialogFragment"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun newTicketBackButtonLeavesTheScreen() {
        val ticket = Robolectric.buildActivity(NewTicketActivity::class.java).setup().get()
        // The screen is the content's first child, and its own first child is the back button.
        val screen = ticket.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        screen.getChildAt(0).performClick()
        assertTrue(ticket.isFinishing)
    }

    @Test
    fun triviaToolbarLeftIconTellsOfTheFirstLeftButton() {
        val toolbar = TriviaToolbar(RuntimeEnvironment.getApplication())
        val back = TriviaButtonData("back")
        // Of the two buttons, the first ("back") is the one passed to the left-icon callback.
        toolbar.toolbarData = TriviaToolbarData(listOf(back, TriviaButtonData("help")))
        var told: TriviaButtonData? = null
        toolbar.interaction = object : TriviaToolbar.Interaction {
            override fun onLeftIconClicked(view: View, data: TriviaButtonData?) { told = data }
        }
        toolbar.leftIcon.performClick()
        assertEquals(back, told)
    }
}
