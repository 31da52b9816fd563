/*
 * Checks several click handlers by tapping real views: the cart back button, a floating view, a
 * menu button, the order-changed dialog's search button and the filters sheet's clear-all. Each
 * test asserts what the tap leaves behind. That means the activity started or finished, the
 * tracking events queued, the flags changed, and whether the dialog or sheet is still shown. A
 * plain activity hosts the dialog and the sheet. The main looper is idled after every test, so
 * posted work doesn't spill into the next.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.library.zomato.ordering.order.OrderChangedDialogFragment
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.filters.data.FilterObject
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
class DispatchingClickListenerTest {
    /**
     * A bare host: the dialog and sheet tests need only fragment hosting and Robolectric's record
     * of started activities.
     */
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cartBackButtonIsTrackedAndLeavesTheCart() {
        val activity = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
        val cart = activity.getCartFragment()!!
        // Set first so the test can see the back tap clear it.
        cart.getViewModel().fetchPending = true
        cart.requireView().findViewById<View>(R.id.cart_back_button).performClick()
        assertFalse(cart.getViewModel().fetchPending)
        // The back tap is logged as CartBackPressed with zero ids and "page" as its source before
        // the activity finishes.
        assertTrue(Jumbo.pendingEvents.contains(listOf("CartBackPressed", "0", "0", null, null, "page", null, false)))
        assertTrue(activity.isFinishing)

        // A floating view with no listener takes the tap and does nothing; an open menu button closes.
        FloatingViewType1(activity).performClick()
        // Tapping the label expands the button, so the content tap below starts from an open
        // state.
        val menuButton = MenuButton(activity).apply { label.performClick() }
        menuButton.content.performClick()
        assertFalse(menuButton.isExpanded)
        assertEquals(View.GONE, menuButton.content.visibility)
    }

    @Test
    fun orderChangedSearchOpensHomeWithoutTheRestaurant() {
        val dialog = OrderChangedDialogFragment().apply {
            arguments = bundleOf(OrderChangedDialogFragment.ARG_RES_ID to 42)
            showNow(screen.supportFragmentManager, "changed")
        }
        // The button lives in the dialog's alert window, so it is found through the alert rather
        // than the fragment's view.
        dialog.alertDialog!!.findViewById<View>(R.id.order_changed_search_button)!!.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        // The dialog's restaurant is passed on as the one home leaves out, and searchRestaurants
        // asks home to open its search.
        assertEquals(42, started.getIntExtra("BUNDLE_KEY_EXCLUDED_RESID", 0))
        assertTrue(started.getBooleanExtra("searchRestaurants", false))
        assertTrue(dialog.searchOpened)
        // Starting home also dismisses the dialog.
        assertFalse(dialog.alertDialog!!.isShowing)
    }

    @Test
    fun filtersClearAllUnappliesEveryPillAndCloses() {
        val veg = FilterObject.FilterItem(id = "veg", isApplied = true)
        val fast = FilterObject.FilterItem(id = "fast")
        val rated = FilterObject.FilterItem(id = "rated", isApplied = true)
        val sheet = FiltersBottomSheet().apply {
            // veg and rated start applied and fast does not, so clear-all has two ids to report.
            arguments = bundleOf(FiltersBottomSheet.ARG_FILTERS to arrayListOf(veg, fast, rated), FiltersBottomSheet.ARG_SOURCE to "search")
            showNow(screen.supportFragmentManager, "filters")
        }
        (sheet.requireView() as ViewGroup).getChildAt(2).performClick()
        // Idling lets the dismissal and any posted tracking finish.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(veg.isApplied || rated.isApplied)
        // Only the ids that were applied are logged, in list order.
        assertTrue(Jumbo.pendingEvents.contains(listOf("FilterSheetClearAll", null, listOf("veg", "rated"), "search")))
        assertTrue(Jumbo.pendingEvents.contains(listOf("FilterSheetCleared", "search")))
        assertFalse(sheet.isAdded)
    }
}
