/*
 * Checks how the cart page reacts when its view model publishes a new-user location config. While
 * the cart fragment is attached, one matching event is queued in Jumbo and the location search
 * screen is started with a starter config built from the order-cart source and that config. After
 * the fragment is removed, no event is queued, but the config still reaches the view model's
 * location search data.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.search.ui.LocationSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewUserLocationLambdaTest {
    private val activity = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
    private val fragment = activity.getCartFragment()!!
    private val vm = fragment.getViewModel()

    /**
     * Counts the pending events equal to this exact five-element list, so the two trailing empty
     * strings must match too.
     */
    private fun sourcesTracked() = Jumbo.pendingEvents.count { it == listOf("LocationSearchSource", "location", "order_cart", "", "") }

    @Test
    fun aNewUserIsTrackedAndSentToTheLocationSearch() {
        // A baseline is taken because events queued earlier stay in the list, so the checks
        // compare a difference of one rather than a total.
        val tracked = sourcesTracked()
        val config = NewUserLocationInitConfig()
        vm.newUserLocationLiveData.value = config
        assertEquals(tracked + 1, sourcesTracked())
        // Takes the next intent that Robolectric's shadow recorded for this activity, which is the
        // one started by the observer above.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LocationSearchActivity::class.java.name, started.component!!.className)
        assertEquals(LocationSearchActivityStarterConfig(LocationSearchSource.ORDER_CART, config), started.getSerializableExtra("config"))

        // Without a cart context nothing is tracked, yet the view model still gets the config.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        val other = NewUserLocationInitConfig()
        NewUserLocationLambda(fragment).invoke(other)
        // The count stays at the baseline plus one, so the removed fragment queued no new event.
        assertEquals(tracked + 1, sourcesTracked())
        assertEquals(other, vm.locationSearchLiveData.value!!.newUserLocationInitConfig)
    }
}
