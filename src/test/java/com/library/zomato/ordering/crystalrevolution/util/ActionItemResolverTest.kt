/*
 * Checks under Robolectric how ActionItemResolver turns action items into screen changes. A
 * deeplink starts an activity with its URI, and a share starts a chooser that wraps a text intent.
 * A bottom sheet action adds a fragment tagged "GenericBottomSheetV2", and a video viewer action
 * starts the full-screen player. Started intents are read one at a time from the activity's
 * shadow, so each read consumes the intent the previous resolve call produced.
 * dismissSheetOrFinish is checked as two calls in order: the first removes the sheet and the
 * second finishes the activity.
 */
package com.library.zomato.ordering.crystalrevolution.util

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.VideoViewerData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.FullScreenVideoConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionItemResolverTest {
    /**
     * setup() takes the activity to resumed, so it can start activities and commit fragments;
     * JUnit makes a new instance, and so a new activity, for each test method.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun deeplinkOpensItsScreenAndShareStartsAChooser() {
        ActionItemResolver.resolveActionItem(ActionItemData("deeplink", actionData = DeeplinkActionData("exampleapp://menu/42")), activity)
        // nextStartedActivity removes the intent it returns, so this check also clears the
        // deeplink's intent before the share is resolved.
        assertEquals(Uri.parse("exampleapp://menu/42"), shadowOf(activity).nextStartedActivity.data)

        val share = ShareActionData(text = "Dinner", url = "https://example.com/r/1")
        ActionItemResolver.resolveActionItem(ActionItemData("share", actionData = share), activity)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer API levels; the suppression only
        // silences that warning.
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Dinner\nhttps://example.com/r/1", shared.getStringExtra(Intent.EXTRA_TEXT))

        // A share without a url sends its text alone.
        ActionItemResolver.resolveActionItem(ActionItemData("share", actionData = ShareActionData(text = "Dinner")), activity)
        @Suppress("DEPRECATION")
        val textOnly = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The newline is still appended when there is no url, so the text ends with "\n".
        assertEquals("Dinner\n", textOnly.getStringExtra(Intent.EXTRA_TEXT))

        // A deeplink without a url opens nothing.
        ActionItemResolver.resolveActionItem(ActionItemData("deeplink", actionData = DeeplinkActionData("")), activity)
        // Null means the empty deeplink started no intent at all.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun dismissClosesTheTopSheetThenTheScreen() {
        val sheetAction = ActionItemData("open_generic_bottom_sheet", actionData = GenericBottomSheetData(TextData("Rate your order")))
        ActionItemResolver.resolveActionItem(sheetAction, activity)
        // The sheet's fragment transaction runs on the main looper, so idling it attaches the
        // sheet before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2"))

        ActionItemResolver.dismissSheetOrFinish(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2"))
        // With a sheet showing, dismissing removes only the sheet and leaves the activity running.
        assertFalse(activity.isFinishing)

        ActionItemResolver.dismissSheetOrFinish(activity)
        // With no sheet left, the same call finishes the activity; isFinishing is read right away,
        // without idling the looper.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun videoViewerStartsPlaybackAtItsConfiguredStartTime() {
        val video = BaseVideoData().apply {
            url = "https://example.com/clip.mp4"
            fullScreenVideoConfig = FullScreenVideoConfig(startVideoTime = 4000)
        }
        ActionItemResolver.resolveActionItem(ActionItemData("open_video_viewer", actionData = VideoViewerData(video)), activity)
        // The captured intent is handed to a real FullScreenVideoPlayer1Activity, so the player's
        // own creation code reads the extras the resolver packed.
        val player = Robolectric.buildActivity(FullScreenVideoPlayer1Activity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The player's content view is expected to have a VideoView as its first child.
        val view = player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as VideoView
        // The 4000 ms startVideoTime from FullScreenVideoConfig becomes the view's playback
        // position.
        assertEquals(4000, view.currentPosition)
    }
}
