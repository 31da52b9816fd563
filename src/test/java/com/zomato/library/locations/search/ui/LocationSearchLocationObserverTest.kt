/*
 * Robolectric tests set events on the model of LocationSearchActivity. They check that a dismiss
 * event goes back only while the primary overlay shows, and that a selected location becomes the
 * current location and is returned with RESULT_OK. JUnit builds a new activity for each test
 * through the field initializer. forgetLocation clears the shared current location afterwards so
 * it cannot leak into later tests.
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationUtils
import org.junit.After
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
class LocationSearchLocationObserverTest {
    private val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()

    @After
    fun forgetLocation() {
        LocationUtils.currentLocation = null
    }

    @Test
    fun dismissingOverlaysGoesBackOnlyWhileOneShows() {
        // No overlay shows: nothing to go back from.
        activity.model.dismissOverlaysEvent.value = null
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        // Making the overlay visible is what turns the same null event into going back.
        activity.binding.primaryOverlay.visibility = View.VISIBLE
        activity.model.dismissOverlaysEvent.value = null
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun selectedLocationIsSavedAndHandedBack() {
        val location = ZomatoLocation("Gate 2", null, null, 12.9, 77.6)
        activity.model.locationSelectedEvent.value = location
        // The screen stores the same object, not a copy, as the current location.
        assertSame(location, LocationUtils.currentLocation)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The location is returned under extra_zomato_location before the screen finishes.
        assertEquals(location, shadowOf(activity).resultIntent.getSerializableExtra("extra_zomato_location"))
        assertTrue(activity.isFinishing)
    }
}
