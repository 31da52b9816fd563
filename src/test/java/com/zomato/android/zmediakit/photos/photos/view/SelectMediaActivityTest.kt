/*
 * Robolectric tests of SelectMediaActivity and SelectMediaItemView, driven through the activity's
 * viewModel and binding. The tests check that the header and selected-count texts follow the view
 * model's live values, and that tapping an item selects it and updates the count. They also check
 * that submit first collapses an expanded view and on the next press returns the picked URIs with
 * RESULT_OK, and that a null handler makes submit do nothing.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.play.core.appupdate.d_2
import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.model.Video
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotoItemArgsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectMediaActivityTest {
    /**
     * The activity reads these extras by key, and media_type is passed as the enum name.
     */
    private fun open(mediaType: MediaType): SelectMediaActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectMediaActivity::class.java)
            .putExtra("title", "Add photos").putExtra("subtitle", "Camera")
            .putExtra("media_type", mediaType.name).putExtra("res_name", "Cafe").putExtra("res_id", 7)
        return Robolectric.buildActivity(SelectMediaActivity::class.java, intent).setup().get()
    }

    @Test
    fun headerAndCountFollowTheViewModel() {
        val activity = open(MediaType.VIDEOS)
        assertEquals("Add photos", activity.binding.primaryText.text.toString())
        assertEquals("Camera", activity.binding.secondaryText.text.toString())
        // A null secondary text shows as empty, not as "null".
        activity.viewModel.secondaryText.value = null
        assertEquals("", activity.binding.secondaryText.text.toString())

        // The count text follows the opened media type: plural for 3, singular for 1, and empty
        // for 0.
        activity.viewModel.selectedCount.value = 3
        assertEquals("3 videos selected", activity.binding.selectedCountText.text.toString())
        activity.viewModel.selectedCount.value = 1
        assertEquals("1 video selected", activity.binding.selectedCountText.text.toString())
        activity.viewModel.selectedCount.value = 0
        assertEquals("", activity.binding.selectedCountText.text.toString())
    }

    @Test
    fun tappingAnItemPicksIt() {
        val activity = open(MediaType.IMAGES)
        // PhotoItemArgsImpl links the item view to the activity's view model, so a tap on the item
        // updates the activity's count.
        val item = SelectMediaItemView(activity, null, PhotoItemArgsImpl(activity.viewModel))
        // The duration 65_000 shows as "1:05": 65,000 ms is 65 s, which is 1 minute and 5 seconds.
        val video = Video("file:///sdcard/DCIM/clip.mp4", 65_000)
        activity.viewModel.photos.value = listOf(video, Photo("file:///sdcard/DCIM/a.jpg"))
        item.setData(video)
        assertEquals(View.VISIBLE, item.binding.videoInfo.visibility)
        assertEquals("1:05", item.binding.videoDuration.text.toString())
        assertEquals(View.GONE, item.binding.tickIcon.visibility)

        // The count text says "photo" although the item is a video, because the activity was
        // opened for IMAGES.
        item.performClick()
        assertTrue(video.isSelected)
        assertEquals(View.VISIBLE, item.binding.tickIcon.visibility)
        assertEquals("1 photo selected", activity.binding.selectedCountText.text.toString())

        // Passing null keeps the item bound to the previous photo.
        item.setData(null)
        assertEquals(video, item.photo)
    }

    @Test
    fun submitCollapsesFirstThenHandsThePickBack() {
        val activity = open(MediaType.IMAGES)
        val photo = Photo("content://media/external/images/media/5", isSelected = true)
        activity.viewModel.photos.value = listOf(photo)
        // Tapping the secondary text expands the view, which sets up the two-step submit.
        activity.binding.secondaryText.performClick()
        assertTrue(activity.viewModel.isExpanded)

        // While expanded, the first submit only collapses the view.
        activity.binding.submitButton.performClick()
        assertFalse(activity.viewModel.isExpanded)
        assertFalse(activity.isFinishing)

        // The second submit finishes with RESULT_OK, res_id 7 and the selected photo's URI, and
        // records PHOTO_UPLOAD as the last selected source.
        activity.binding.submitButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(SelectMediaSource.PHOTO_UPLOAD, d_2.d.lastSelectedSource)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(7, result.getIntExtra("res_id", 0))
        assertEquals(arrayListOf(photo.imageUri), result.getStringArrayListExtra("selected_uris"))
    }

    @Test
    fun withoutAHandlerSubmitDoesNothing() {
        val activity = open(MediaType.IMAGES)
        activity.viewModel.handler = null
        activity.binding.submitButton.performClick()
        assertFalse(activity.isFinishing)
    }
}
