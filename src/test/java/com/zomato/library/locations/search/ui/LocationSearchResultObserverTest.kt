/*
 * Drives a freshly set-up location search activity through the live events on its model and checks
 * how the screen reacts. A loading event shows the progress bar. A close event finishes the
 * activity, but only after the main looper runs. An address-added event finishes the activity with
 * RESULT_OK and a result intent. JUnit builds a new test instance for each test, so each test
 * starts on a fresh activity.
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.search.model.AddAddressResult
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
class LocationSearchResultObserverTest {
    private val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()

    /**
     * Runs all work posted to the main looper, such as a queued finish, so that its effect can be
     * asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = idle()

    @Test
    fun loadingShowsTheProgressAndCloseGoesBack() {
        activity.model.loadingEvent.value = null
        assertEquals(View.VISIBLE, activity.binding.includeProgressBar.visibility)

        activity.model.closeEvent.value = null
        // The close event posts its work instead of finishing at once, so the activity is still
        // open until the looper is idled.
        assertFalse(activity.isFinishing)
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAddedAddressIsHandedBackWithOnlyTheExtrasItHas() {
        activity.model.addressAddedEvent.value = AddAddressResult(addressAction = "added")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("added", result.getStringExtra("extra_address_action"))
        // Only the action was set on the result, so the model extra must be absent from the
        // intent, not merely null.
        assertFalse(result.hasExtra("extra_address_model"))
    }
}
