package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CartSelection

/**
 * The change-customisation sheet's state: the cart's quantities when the change began
 * ([initialQuantitySnapshot]), and each order item it updated ([orderItemUpdates]).
 */
class ChangeCustomizationViewModel : ViewModel() {
    class QuantitySnapshot(val repo: CartSelection, val initialQuantities: Map<OrderItem, Int>)

    var initialQuantitySnapshot: QuantitySnapshot? = null

    /** The item updated, with the source and position of the update. */
    val orderItemUpdates = MutableLiveData<Triple<OrderItem, Int, Int>>()

    /** Keeps each order item's quantity in [repo] as it is now. */
    fun takeSnapshot(repo: CartSelection) {
        initialQuantitySnapshot = QuantitySnapshot(repo, repo.selectedItems.values.flatten().associateWith { it.quantity })
    }

    fun updateOrderItem(orderItem: OrderItem, source: Int, position: Int) {
        orderItemUpdates.value = Triple(orderItem, source, position)
    }
}
