/*
 * Checks click handling on several screens. A listing activity finishes when its root is clicked,
 * a form check box toggles, ViewClickDispatcher with code 19 finishes a camera activity with or
 * without photos, and an attachment-icon holder reports its type. Activities are built and set up
 * by Robolectric, and the main looper is idled after every test so posted work finishes there.
 */
package com.library.zomato.ordering.zomatoAwards.fab

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.chatsdk.chatuikit.molecules.AttachmentIconViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewClickDispatcherTest {
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listingClosesAndFormCheckBoxFlips() {
        val listing = Robolectric.buildActivity(GenericListingActivity::class.java).setup().get()
        // The first child of the content frame is the listing's root; clicking it is expected to
        // finish the activity.
        listing.findViewById<FrameLayout>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(listing.isFinishing)

        val form = Robolectric.buildActivity(BaseGenericFormActivity::class.java).setup().get()
        // Two clicks must turn the check on and then back off.
        form.compoundButton!!.performClick()
        assertTrue(form.compoundButton!!.isChecked)
        form.compoundButton!!.performClick()
        assertEquals(false, form.compoundButton!!.isChecked)
    }

    @Test
    fun cameraDoneHandsBackThePhotosTakenAndJustClosesWithoutAny() {
        val empty = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // A null view is passed, so the outcome depends only on the activity and the code.
        ViewClickDispatcher(empty, 19).onClick(null)
        assertTrue(empty.isFinishing)
        // Without selected photos, the activity is expected to finish with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).resultCode)

        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Adding one path to the view model's selection is what switches the outcome to RESULT_OK.
        camera.viewModel!!.selectedPaths.add("/sdcard/DCIM/1.jpg")
        ViewClickDispatcher(camera, 19).onClick(null)
        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // The result intent carries the selected paths as a string array list under EXTRA_PATHS.
        assertEquals(arrayListOf("/sdcard/DCIM/1.jpg"), shadowOf(camera).resultIntent.getStringArrayListExtra(CameraActivity.EXTRA_PATHS))
    }

    @Test
    fun attachmentIconTellsItsTypeAndAnIconOfNoTypeNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val types = ArrayList<String>()
        val icon = AttachmentIconViewHolder(TextView(activity), object : AttachmentIconViewHolder.Listener {
            override fun onAttachmentIconClicked(iconType: String) {
                types.add(iconType)
            }
        })
        // The first bind has a null type, so this click reports nothing.
        icon.bind(AttachmentIconViewHolder.Data(null, "Files"))
        icon.itemView.performClick()
        icon.bind(AttachmentIconViewHolder.Data("camera", "Camera"))
        icon.itemView.performClick()
        // Only the second click, bound to "camera", reaches the listener.
        assertEquals(listOf("camera"), types)
    }
}
