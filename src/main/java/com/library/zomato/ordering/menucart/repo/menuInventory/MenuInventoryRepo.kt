/*
 * Contract for per-item inventory fetches: callers start a fetch in their own scope and read the
 * results from inventoryLiveData.
 */
package com.library.zomato.ordering.menucart.repo.menuInventory

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

interface MenuInventoryRepo {
    val inventoryLiveData: LiveData<List<InventoryItemDTO>>
    fun fetchInventoryDetailsForItemId(coroutineScope: CoroutineScope, itemId: String, menuInventoryRequest: MenuInventoryRequest)
}
