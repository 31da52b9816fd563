/*
 * Checks two kinds of behaviour driven through the main looper. Setting the current location
 * caches it in preferences, and a search row and video controls settle on their latest state. Each
 * step changes state, then idles the looper so posted work runs before anything is asserted. The
 * current location is static, so tearDown clears it after every test.
 */
package androidx.activity

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zomato.android.locationkit.data.City
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationCacheHelper
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.locations.search.recyclerview.views.SearchItemView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActionRunnableTest {
    /**
     * Runs every task already queued on the main looper without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() {
        // Clearing the static location keeps one test's place from being cached again in the next
        // test.
        LocationUtils.currentLocation = null
    }

    @Test
    fun placeIsCachedWithItsCityAndASearchRowShowsItsLastText() {
        LocationUtils.currentLocation = ZomatoLocation("Indiranagar").apply { cityId = 4; city = City("Bengaluru", true) }
        // The cache assertions below pass only once queued work has run, so the looper is idled
        // first.
        idle()
        assertTrue(LocationCacheHelper.hasCachedLocation)
        assertEquals(4, BasePreferencesManager.getInt("cached_zomato_city_id", 0))
        assertEquals("false", BasePreferencesManager.getString("cached_zomato_is_metric", null))
        assertTrue(BasePreferencesManager.getString("cached_zomato_location_v2", null)!!.contains("Bengaluru"))
        // A place without a city id keeps the id cached before.
        LocationUtils.currentLocation = ZomatoLocation("Somewhere")
        idle()
        // The id is still 4, the value cached for the first place.
        assertEquals(4, BasePreferencesManager.getInt("cached_zomato_city_id", 0))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = SearchItemView(activity).also { activity.setContentView(it) }
        // Two quick updates are made before idling, and only the last one, "pizza", may end up
        // shown.
        row.updateText("pi")
        row.updateText("pizza")
        idle()
        assertEquals("pizza", row.text.toString())
    }

    @Test
    fun controlsShownByATapHideOnTheirOwn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val video = View(activity).also { activity.setContentView(it) }
        // The first tap below must hide the controls, so they start out shown.
        val vm = VideoAllControlsType1VM().apply { attachTo(video); autoHideControls = true }
        fun tap() {
            // A down at 0 ms and an up at 10 ms make one short tap.
            video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            video.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
        tap()
        assertFalse(vm.controlsShown)
        tap()
        assertTrue(vm.controlsShown)
        // Moves the clock by exactly the auto-hide delay, so the hide must run within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoAllControlsType1VM.AUTO_HIDE_MS))
        assertFalse(vm.controlsShown)
        assertEquals(false, vm.controlsVisibility.value)
    }
}
