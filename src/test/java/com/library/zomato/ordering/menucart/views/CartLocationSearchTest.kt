/*
 * Checks that a LocationSearchActivityStarterConfig set on the cart view model's
 * locationSearchLiveData starts LocationSearchActivity, with that config as the serializable
 * "config" extra. It also checks that a LocationHandler built on a fragment already removed from
 * its activity starts nothing.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.library.locations.search.ui.LocationSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartLocationSearchTest {
    private val activity = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
    private val fragment = activity.getCartFragment()!!

    @Test
    fun aLocationConfigOpensTheLocationSearchWithIt() {
        val config = LocationSearchActivityStarterConfig(LocationSearchSource.ORDER_CART)
        fragment.getViewModel().locationSearchLiveData.value = config
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LocationSearchActivity::class.java.name, started.component!!.className)
        assertEquals(config, started.getSerializableExtra("config"))

        // A cart no longer attached to its page has nowhere to open the search from.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // The handler is built straight on the removed fragment, so invoke runs without going
        // through the live data observer.
        LocationHandler(fragment).invoke(config)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
