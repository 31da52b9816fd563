/*
 * Checks several kinds of BillingRunnable. It covers purchase logging with and without a working
 * store, calls to a shared ordering listener, and tooltip dismissal. The tests swap static fields
 * for the store and the listener, then put the app's values back so later tests see them
 * unchanged.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.view.Gravity
import androidx.appcompat.widget.r
import com.facebook.appevents.iap.d_2
import com.facebook.appevents.iap.e_2
import com.facebook.appevents.iap.f_2
import com.facebook.internal.instrument.crashshield.a_2
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.utils.OrderingActionListener
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BillingRunnableTest {
    @Test
    fun purchasesAreLoggedEmptyWithoutAStoreAndNullOnceTheReaderHasCrashed() {
        // The log is shared, so only entries added after index before are checked.
        val logged = d_2.a.logged
        val before = logged.size
        BillingRunnable(1).run()
        // With no store set, the read is logged as an empty list, not null.
        assertEquals(emptyList<String>(), logged[before])
        // With a store service that throws, the reader is shut off and the read reported null.
        d_2.h = object {
            fun getPurchaseHistory(): List<String> = throw IllegalStateException("store gone")
        }
        try {
            BillingRunnable(1).run()
            assertNull(logged[before + 1])
            assertTrue(a_2.b(f_2::class.java))
        } finally {
            // The store is reset even if an assertion fails, so later runs see no throwing store.
            d_2.h = null
        }
        BillingRunnable(2).run()
        assertTrue(e_2.a.tracking)
    }

    @Test
    fun orderingListenerIsToldWhenSetAndTooltipsAreDismissed() {
        var actions = 0
        // The app's listener is kept so it can be restored at the end.
        val appListener = r.a
        r.a = object : OrderingActionListener {
            override fun onSavedCartAction(action: Int, identifier: SavedCartIdentifier) = Unit

            override fun onAction() {
                actions++
            }
        }
        BillingRunnable(3).run()
        assertEquals(1, actions)
        // No listener set: nothing happens.
        r.a = null
        BillingRunnable(3).run()
        BillingRunnable(0).run()
        assertEquals(1, actions)
        r.a = appListener

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = NitroTooltipHelper()
        helper.tooltip = NitroTooltip(activity.window.decorView, "Try this", null)
        // The popup is shown directly and the looper idled, so isShowing reads true before kind 9
        // runs.
        helper.tooltip!!.popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
        ShadowLooper.idleMainLooper()
        assertTrue(helper.tooltip!!.isShowing)
        BillingRunnable(9).run()
        assertFalse(helper.tooltip!!.isShowing)
    }
}
