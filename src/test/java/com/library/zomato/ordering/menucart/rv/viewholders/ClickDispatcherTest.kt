/*
 * Robolectric tests that perform real clicks on four cart and menu widgets and check what each
 * click passes on: the on-time-or-free checkbox row, the add-on recommendation sheet's proceed
 * button, the change-customization sheet's close row and the awards list row. Each test builds its
 * view or fragment on the activity created for that test instance and clicks it. It then drains
 * the main looper so posted work runs, and checks listener calls, repository contents, tracking
 * events and whether the fragment is still added. The @After hook drains the looper again so work
 * posted late does not spill into the next test.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEventTable
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOnTimeOrFreeViewHolder
import com.library.zomato.ordering.menucart.viewmodels.AddOnRecommendationRepository
import com.library.zomato.ordering.menucart.viewmodels.AddOnRecommendationViewModel
import com.library.zomato.ordering.menucart.viewmodels.ChangeCustomizationViewModel
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.ChangeCustomizationFragment
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.library.zomato.ordering.zomatoAwards.fab.FabListItemViewHolder
import com.zomato.android.zcommons.popups.CustomAlertPopupData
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
class ClickDispatcherTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity and
     * no fragment or content view carries over.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds an order line with only id, quantity and unit cost set. The cost defaults to 0.0 for
     * tests that only compare quantities.
     */
    private fun orderItem(id: String, quantity: Int, cost: Double = 0.0) = OrderItem().apply {
        item_id = id
        this.quantity = quantity
        unit_cost = cost
    }

    @Test
    fun onTimeOrFreeBoxIsTakenOnlyWithoutAPopupAndUnnamedRowsAreIgnored() {
        // Keeps (checked, amount) pairs in call order, so last() is the pair from the most recent
        // click.
        val toggles = ArrayList<Pair<Boolean, Double>>()
        val row = CartOnTimeOrFreeViewHolder(LinearLayout(activity), object : CartOnTimeOrFreeViewHolder.Interaction {
            override fun onOnTimeOrFreeClicked(data: CartOnTimeOrFreeData) {}

            override fun onOnTimeOrFreeToggled(checked: Boolean, amount: Double, itemName: String, applyPopupObject: CustomAlertPopupData?, snippetType: String) {
                toggles.add(Pair(checked, amount))
            }
        })
        // With an empty item name the holder ignores the click, so nothing is recorded.
        row.bind(CartOnTimeOrFreeData(""))
        row.checkBox.performClick()
        assertTrue(toggles.isEmpty())

        // With a name and no popup, the click checks the box and reports (true, 40.0).
        row.bind(CartOnTimeOrFreeData("Late delivery", amount = 40.0, snippetType = "v2"))
        row.checkBox.performClick()
        assertEquals(Pair(true, 40.0), toggles.last())

        // With a popup object bound, the same click must leave the box unchecked and report
        // (false, 40.0). This pair replaces the earlier one as the list's last entry.
        row.bind(CartOnTimeOrFreeData("Late delivery", amount = 40.0, applyPopupObject = CustomAlertPopupData(), snippetType = "v2"))
        row.checkBox.performClick()
        assertFalse(row.checkBox.isChecked)
        assertEquals(Pair(false, 40.0), toggles.last())
    }

    @Test
    fun proceedCommitsTheAddOnsTellsTheHostAndClosesTheSheet() {
        // resId 12 comes back as the first variable of the tracking event checked at the end.
        val cart = CartRepository().apply { resId = 12 }
        val repository = AddOnRecommendationRepository(cart)
        // Two fries at 60.0 each, so the event below expects quantity "2" and value "120.0" (2 ×
        // 60.0).
        repository.addedItems.add(orderItem("fries", 2, 60.0))
        val sheet = AddOnRecommendationFragment()
        // The button text "Checkout" becomes the event's second variable.
        sheet.viewModel = AddOnRecommendationViewModel(repository).apply { checkoutButtonData.value = Pair("Checkout", true) }
        var proceeded = false
        // Records whether the add-on was already in the cart when the host callback ran. This
        // proves the commit comes before the host is told.
        sheet.onProceedClicked = { proceeded = cart.selectedItems.containsKey("fries") }
        // commitNow creates the sheet's view right away, so requireView() below can find the
        // button.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()

        sheet.requireView().findViewById<View>(R.id.button_container).performClick()
        // The dismiss and other work posted by the click only run once the looper is drained.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(proceeded)
        assertEquals(2, cart.selectedItems.getValue("fries").single().quantity)
        // The pending add-ons are cleared once they are committed to the cart.
        assertTrue(repository.addedItems.isEmpty())
        assertFalse(sheet.isAdded)
        // The last TrackingEventTable among the pending events is the one this click produced.
        val row = Jumbo.pendingEvents.filterIsInstance<TrackingEventTable>().last()
        assertEquals("O2MenuInterstitialCheckoutTapped", row.eventName)
        assertEquals(listOf("12", "Checkout", "2", "120.0"), listOf(row.var1, row.var2, row.var3, row.var4))
    }

    @Test
    fun closingTheChangeSheetPutsEachCartRowBackToItsFirstQuantity() {
        val cart = CartRepository()
        val fewer = orderItem("naan", 1)
        val more = orderItem("dal", 3)
        cart.addItem(fewer, 1)
        cart.addItem(more, 3)
        val sheet = ChangeCustomizationFragment()
        sheet.viewModel = ChangeCustomizationViewModel().apply {
            // Each cart line maps to the quantity it should return to: naan goes from 1 up to 2,
            // dal from 3 down to 1.
            initialQuantitySnapshot = ChangeCustomizationViewModel.QuantitySnapshot(cart, mapOf(fewer to 2, more to 1))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()
        // The rows are supplied after the sheet is attached, so the first child of the root layout
        // exists to be clicked.
        sheet.getRvAdapter().updateItems(listOf(CartOrderItemData(fewer), CartOrderItemData(more)))

        (sheet.requireView() as LinearLayout).getChildAt(0).performClick()
        // The restore and the dismissal are posted, so they take effect only after this idle.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, fewer.quantity)
        assertEquals(1, more.quantity)
        // orderItemUpdates is expected to hold the last restored line, dal, as its first value.
        assertEquals(more, sheet.viewModel?.orderItemUpdates?.value?.first)
        // Closing this way leaves the customization marked as not applied.
        assertEquals(false, sheet.isCustomizationApplied)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun awardsRowEndIconHandsOnItsItemOnlyOnceBound() {
        val clicked = ArrayList<FabListItemData>()
        // The row is inflated without a parent. The holder only needs the view and its end icon.
        val root = LayoutInflater.from(activity).inflate(R.layout.item_fab_list, null)
        val holder = FabListItemViewHolder(root, object : FabListItemViewHolder.OnFabItemClickListener {
            override fun onItemClick(item: FabListItemData, position: Int) {
                clicked.add(item)
            }
        })
        // Before an item is set, a tap on the end icon reports nothing.
        holder.endIcon.performClick()
        assertTrue(clicked.isEmpty())

        holder.item = FabListItemData("Best biryani")
        holder.endIcon.performClick()
        // The end icon and the whole row each report the same bound item, giving two equal
        // entries.
        root.performClick()
        assertEquals(listOf("Best biryani", "Best biryani"), clicked.map { it.title })
    }
}
