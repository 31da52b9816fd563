/*
 * Takes item-level cooking instructions keyed by item uuid. It stores them in the cart repository
 * and then logs one analytics event for every selected item. Each event records the restaurant id,
 * the cart item count, that item's instruction text and the pills taken from its first instruction
 * that has any.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.ordering.analytics.OrderAnalyticsTracker
import com.library.zomato.ordering.data.CookingInstructionData
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.crystal.data.InstructionData

internal class CookingInstructionsTracker(private val fragment: BaseCartFragment) :
    (HashMap<String, InstructionData>) -> Unit {
    override fun invoke(it: HashMap<String, InstructionData>) {
        // Without a view model, the instructions are neither stored nor tracked.
        val cartModel = fragment.getViewModel() ?: return
        cartModel.apply {
            // The repository is updated before the change callback runs, so that callback sees the
            // new instructions.
            cartRepo.updateItemLevelInstructions(it)
            onItemLevelInstructionsUpdated()
            val cartSelection = cartRepo.cartSelection
            // Events are sent for every selected item, including items with no instruction in the
            // map. For those items the instruction argument is null.
            cartSelection.selectedItems.values.forEach { items ->
                items.forEach { item ->
                    // First instruction that carries cooking pills
                    val cookingInstData = item.cookingInstructionsData?.firstOrNull { instructionData ->
                        !ObjectUtils.isEmpty((instructionData.data as? CookingInstructionData)?.pills)
                    }?.data as? CookingInstructionData
                    // When no instruction has pills, cookingInstData is null, and m receives a
                    // null value.
                    val pills = CommonsKitInstance.getSerializer().m(cookingInstData?.pills)
                    OrderAnalyticsTracker.trackCartEvent(
                        "O2CartCookingInstructionsAdded",
                        cartSelection.resId.toString(),
                        cartRepo.getCartItemCount(cartRepo.selectedItems).toString(),
                        item.uuid?.let { key -> it[key]?.instruction },
                        pills,
                        "cart",
                        item.item_id,
                        isPickupFlow = cartRepo.isPickupFlow
                    )
                }
            }
        }
    }
}
