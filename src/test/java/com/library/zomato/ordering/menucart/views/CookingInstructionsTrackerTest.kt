/*
 * Checks what happens when instructions are set on the cart view model. The instructions must be
 * stored in the repo, keyed by item uuid, and the current cart republished. One
 * cooking-instructions event must be queued for each selected item. Each event carries the
 * restaurant id, a quantity, the item's instruction, its pills as JSON, the source, the item id
 * and a flag.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Looper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.data.CookingInstructionData
import com.library.zomato.ordering.data.OrderItem
import com.zomato.crystal.data.InstructionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CookingInstructionsTrackerTest {
    private val activity = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
    private val vm = activity.getCartFragment()!!.getViewModel()

    /**
     * Builds a cart line whose second instruction entry carries the pills; the first, plain entry
     * carries none.
     */
    private fun item(id: String, uuid: String?, quantity: Int, pills: List<String>?) = OrderItem().apply {
        item_id = id
        this.uuid = uuid
        this.quantity = quantity
        cookingInstructionsData = listOf(InstructionData("plain"), InstructionData(data = CookingInstructionData(pills)))
    }

    @Test
    fun instructionsAreKeptAndOneEventIsLoggedPerItem() {
        val repo = vm.cartRepo
        repo.cartSelection.resId = 5
        repo.cartSelection.selectedItems["dal"] = arrayListOf(item("dal", "u1", 2, listOf("less spicy")))
        // No uuid and no pills: the event carries no instruction, and the pills as JSON null.
        repo.cartSelection.selectedItems["naan"] = arrayListOf(item("naan", null, 1, emptyList()))

        vm.itemInstructionsLiveData.value = hashMapOf("u1" to InstructionData("No onions"))
        shadowOf(Looper.getMainLooper()).idle()

        // Only u1 got an instruction, and the stored map is keyed by that uuid.
        assertEquals("No onions", repo.itemLevelInstructions["u1"]!!.instruction)
        assertEquals(repo.cartData, repo.currentCartLiveData.value)
        val events = Jumbo.pendingEvents
        // Both events carry 3, the 2 dal plus 1 naan, so the logged count is the cart's total
        // rather than the item's own.
        assertTrue(events.contains(listOf("O2CartCookingInstructionsAdded", "5", "3", "No onions", "[\"less spicy\"]", "cart", "dal", false)))
        assertTrue(events.contains(listOf("O2CartCookingInstructionsAdded", "5", "3", null, "null", "cart", "naan", false)))
    }
}
