/*
 * Checks that running SavedCartRunnable for one stored instant cart adds an aero bar only while
 * r.a is non-null. The test seeds the saved-cart preferences, empties the aero bars, runs once
 * with r.a cleared and once with it restored, and reads the bar resource ids after each run.
 */
package com.library.zomato.ordering.utils

import androidx.appcompat.widget.r
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.zomato.android.zcommons.aerobar.AeroBarManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedCartRunnableTest {
    /**
     * Maps the current aero bars to their resource ids, treating a null list as empty so that "no
     * bars" compares equal to an empty list.
     */
    private fun barIds() = AeroBarManager.instance.aeroBars.value.orEmpty().map { it.resID }

    @Test
    fun savedCartActionReachesTheAppListenerOnlyWhenOneIsSet() {
        val cart = SavedCartEntity(21, "1 item", SavedCartIdentifier.INSTANT_CART)
        PreferencesManager.setSavedCarts(SavedCartIdentifier.INSTANT_CART, listOf(cart))
        // Clearing the bars first means any id found afterwards came from the runs below.
        AeroBarManager.instance.setAeroBars(emptyList())

        // Keeps the current value so that it can be put back for the second run.
        val listener = r.a
        r.a = null
        SavedCartRunnable(1, cart).run()
        assertEquals(emptyList<String>(), barIds())

        r.a = listener
        SavedCartRunnable(1, cart).run()
        // The expected id "21" is the cart's first constructor argument as text.
        assertEquals(listOf("21"), barIds())
    }
}
