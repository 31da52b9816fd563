/*
 * Checks four click paths: the hand-cricket room's buttons, a photo like toggle, a comment action
 * that needs a login, and a dropdown that closes when an option is tapped. Each test builds its
 * views directly in a bare resumed activity and reads the result from the activity's started
 * intents or from the views' own state. The room test attaches the fragment with commitNow before
 * binding, so its views exist when bindState runs.
 */
package com.zomato.gamification.handcricket.room

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.user.profile.viewModel.PhotoDetailsViewModel
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList
import com.zomato.ui.android.snippets.SocialActionSnippet
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownView
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchingClickListenerTest {
    /**
     * setup() takes the activity to resumed, so views and fragments added to it work straight
     * away.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun roomButtonsLoadAndRunTheirActions() {
        val activity = activity()
        val room = HCRoomFragment()
        // commitNow creates the room's view synchronously, and bindState and the button fields
        // below depend on it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, room).commitNow()
        val buttons = HCRoomState.ButtonContainer(
            GameButtonDataType1("Play", ActionItemData("deeplink", "https://tastebud.test/play")),
            GameButtonDataType1("Invite", ActionItemData("deeplink", "https://tastebud.test/invite"))
        )
        // Only the first button container is given, so the bottom and code containers are left at
        // their defaults.
        room.bindState(HCRoomState(centerContainer = HCRoomState.CenterContainer(buttonContainer1 = buttons)))
        room.primaryButton!!.performClick()
        // Once the primary button has run its action it is disabled, so a second tap cannot launch
        // it again.
        assertFalse(room.primaryButton!!.isEnabled)
        // The button's deeplink URL becomes the data of the intent the activity starts.
        assertEquals(Uri.parse("https://tastebud.test/play"), shadowOf(activity).nextStartedActivity.data)
        room.secondaryButton!!.performClick()
        assertEquals(Uri.parse("https://tastebud.test/invite"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun likeFlipsThePhotosLikeAndTellsTheList() {
        val activity = activity()
        val photo = ZPhotoDetails()
        val toggled = mutableListOf<Pair<Int, Boolean>>()
        // The position 4 given to the view model is the position that each like toggle reports to
        // the listener.
        val model = PhotoDetailsViewModel(photo, 4)
        val snippet = ReviewTextSnippetForList(activity)
        snippet.setLikeCallback(model.likeCallback(object : PhotoDetailsViewModel.LikeListener {
            override fun onPhotoLikeToggled(position: Int, liked: Boolean) { toggled.add(position to liked) }
        }))
        // The first tap marks the photo as liked and switches the icon to the filled thumb glyph.
        snippet.likeIconView!!.performClick()
        assertTrue(photo.isLikedByUser())
        assertEquals(activity.getString(R.string.thumb_up_filled), snippet.likeIconView!!.text.toString())
        snippet.likeIconView!!.performClick()
        // The two taps are reported in order, first as liked and then as unliked, both at position
        // 4.
        assertEquals(listOf(4 to true, 4 to false), toggled)
    }

    @Test
    fun commentNeedsALoginAndDropdownOptionsGoOnTap() {
        val activity = activity()
        val tapped = mutableListOf<View?>()
        val social = SocialActionSnippet(activity).apply { setCommentClickListener { tapped.add(it) } }
        social.commentView.performClick()
        // Before a login the comment tap does not reach the listener.
        assertTrue(tapped.isEmpty())
        // After this call the same tap is passed to the listener along with the comment view.
        CommonLib.onUserLoggedIn("token")
        social.commentView.performClick()
        assertEquals(listOf<View?>(social.commentView), tapped)

        val dropdown = DropdownView(activity)
        val option = TextView(activity)
        dropdown.addOption(option)
        // Adding an option makes the dropdown visible.
        assertEquals(View.VISIBLE, dropdown.visibility)
        option.performClick()
        // Tapping an option hides the dropdown.
        assertEquals(View.GONE, dropdown.visibility)
    }
}
