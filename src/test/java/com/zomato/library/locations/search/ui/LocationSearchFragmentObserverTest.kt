/*
 * Robolectric tests open LocationSearchActivity with a starter config for a given source, set
 * LiveData events on its model and check how the screen responds. LiveData.setValue on the main
 * thread calls active observers at once, so views, fragments and results can be checked right
 * after. The looper is idled only where the response is posted to run later. The three tests cover
 * the location picker, going back while progress shows, and handing back a saved address.
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.library.locations.address.v2.AddressResultModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationSearchFragmentObserverTest {
    /**
     * Builds and starts the search screen with the source wrapped in
     * LocationSearchActivityStarterConfig under the CONFIG extra.
     */
    private fun open(source: LocationSearchSource) = Robolectric.buildActivity(
        LocationSearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity::class.java)
            .putExtra(LocationSearchActivity.CONFIG, LocationSearchActivityStarterConfig(source))
    ).setup().get()

    @Test
    fun aPickerConfigOpensTheLocationPickerAndNoConfigDoesNothing() {
        val activity = open(LocationSearchSource.QUICK_GROCERY)
        // A null picker event is ignored, so the picker container stays hidden.
        activity.model.selectLocationEvent.value = null
        assertEquals(View.GONE, activity.binding.selectLocationContainer.visibility)

        activity.model.selectLocationEvent.value = LocationSearchActivityStarterConfig(LocationSearchSource.QUICK_GROCERY)
        assertEquals(View.VISIBLE, activity.binding.selectLocationContainer.visibility)
        // Not full screen: the picker takes the height it needs over a dimmed screen.
        assertEquals(View.VISIBLE, activity.binding.primaryOverlay.visibility)
        // The picker is added under the tag SelectLocationFragment.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SelectLocationFragment"))
    }

    @Test
    fun goingBackClosesTheSearchOnlyWhileItsProgressShows() {
        val activity = open(LocationSearchSource.ADDRESS_BOOK)
        // While the progress bar is not showing, a back event leaves the screen open.
        activity.model.backEvent.value = null
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        // Showing the progress bar turns the same null back event into finishing the screen.
        activity.binding.includeProgressBar.visibility = View.VISIBLE
        activity.model.backEvent.value = null
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // After 500 ms of posted work the progress bar is expected to be hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, activity.binding.includeProgressBar.visibility)
    }

    @Test
    fun aSavedAddressIsHandedBackAndItsLocationSavedForQuickGrocery() {
        val activity = open(LocationSearchSource.QUICK_GROCERY)
        val location = ZomatoLocation("Home", null, null, 12.9, 77.6)
        val result = AddressResultModel(location)
        // For QUICK_GROCERY the saved address is returned as the same object and its location
        // becomes the shared current location.
        activity.model.addressSavedEvent.value = result

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertSame(result, shadowOf(activity).resultIntent.getSerializableExtra("extra_user_address"))
        assertSame(location, LocationUtils.currentLocation)
    }
}
