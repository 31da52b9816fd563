package com.application.zomato.tabbed.home

import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.menucart.repo.menuInventory.ApiService
import com.library.zomato.ordering.menucart.repo.menuInventory.InventoryResponse
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryDataSource
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRepo
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequest
import retrofit2.Call

/**
 * The home's instant cart: whether its items' stock is still checked, and the checker that asks
 * the backend for it.
 */
object InstantCartManagerImpl {
    /** On until the first inventory answer has been passed on. */
    @JvmField
    var inventoryCheckEnabled = true

    /** Asks the backend that the app points at when each request is made. */
    @JvmField
    val inventoryChecker: MenuInventoryRepo = MenuInventoryDataSource.getInstance(object : ApiService {
        override fun getInventoryDetailsForItemId(menuInventoryRequest: MenuInventoryRequest): Call<InventoryResponse> =
            RetrofitHelper.createService(ApiService::class.java).getInventoryDetailsForItemId(menuInventoryRequest)
    })
}
