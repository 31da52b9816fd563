/*
 * Checks how LocationMapFragment's LiveData observers update its views and camera-move state: the
 * action button, the hint shown when there is no location, the flag and source recorded for
 * programmatic camera moves, and clearing places on new map data. Each test sets a view-model
 * value on the main thread and reads the result at once, because the fragment's observers are
 * active.
 */
package com.zomato.library.locations.address.v2.views

import android.location.Location
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zomato.commons.ZLatLng
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.map.MapData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationMapObserverTest {
    /**
     * A fresh activity and fragment are built for each test instance; commitNow attaches the
     * fragment, so its observers are registered before the tests set any values.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = LocationMapFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun actionButtonShowsItsDataAndHidesWithoutIt() {
        fragment.viewmodel.actionButtonData.value = ButtonData(text = "Use current location")
        assertEquals(View.VISIBLE, fragment.binding.actionButton.visibility)
        assertEquals("Use current location", fragment.binding.actionButton.text.toString())

        fragment.viewmodel.actionButtonData.value = null
        // A null value hides both the button and its background.
        assertEquals(View.GONE, fragment.binding.actionButton.visibility)
        assertEquals(View.GONE, fragment.binding.actionButtonBackground.visibility)
    }

    @Test
    fun pickedPointHidesTheHintAndClearsThePlaceTitle() {
        fragment.viewmodel.selectedPoiTitle.value = "Old place"
        fragment.viewmodel.selectedLocation.value = ZLatLng(28.6, 77.2)
        assertEquals(View.GONE, fragment.binding.mapHintView.visibility)
        // Picking a point clears the old place title and marks the camera move that follows as
        // programmatic, with the selected location as its source.
        assertNull(fragment.viewmodel.selectedPoiTitle.value)
        assertTrue(fragment.isProgrammaticCameraMove)
        assertEquals(LocationMapFragment.MOVE_SOURCE_SELECTED_LOCATION, fragment.cameraMoveSource)
    }

    @Test
    fun deviceFixIsKeptOrMovedToAndAMissingFixShowsTheHint() {
        // The hint is hidden first, so that the visible state checked next can only come from the
        // observer.
        fragment.binding.mapHintView.visibility = View.GONE
        // A null fix with true shows the hint.
        fragment.viewmodel.currentLocation.value = Pair(null, true)
        assertEquals(View.VISIBLE, fragment.binding.mapHintView.visibility)

        val fix = Location("gps").apply { latitude = 12.9; longitude = 77.6 }
        // A fix with false stores the position and hides the hint without starting a programmatic
        // camera move.
        fragment.viewmodel.currentLocation.value = Pair(fix, false)
        assertEquals(ZLatLng(12.9, 77.6), fragment.currentLocation)
        assertEquals(View.GONE, fragment.binding.mapHintView.visibility)
        assertFalse(fragment.isProgrammaticCameraMove)

        // The same fix with true moves the camera to it, with the current location as the move's
        // source.
        fragment.viewmodel.currentLocation.value = Pair(fix, true)
        assertEquals(LocationMapFragment.MOVE_SOURCE_CURRENT_LOCATION, fragment.cameraMoveSource)
        assertTrue(fragment.isProgrammaticCameraMove)
        // The follow-up camera move hands later moves back to the user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(fragment.isProgrammaticCameraMove)
    }

    @Test
    fun mapDataWithoutMarkersClearsThePlaces() {
        // A stale place view, place entry and title are seeded so that clearing each of them can
        // be checked.
        fragment.binding.poiContainer.addView(View(activity))
        fragment.poiList.add(LocationMapFragment.PoiInfo(ZLatLng(1.0, 2.0), null))
        fragment.viewmodel.selectedPoiTitle.value = "Old place"

        // Map data with an empty marker list removes the place views, empties the list of places
        // and clears the selected title.
        fragment.viewmodel.mapData.value = MapData(markerList = emptyList())
        assertEquals(0, fragment.binding.poiContainer.childCount)
        assertTrue(fragment.poiList.isEmpty())
        assertNull(fragment.viewmodel.selectedPoiTitle.value)
    }
}
