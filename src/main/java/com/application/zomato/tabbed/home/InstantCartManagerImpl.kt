package com.application.zomato.tabbed.home

import androidx.lifecycle.MutableLiveData
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.menuInventory.ApiService
import com.library.zomato.ordering.menucart.repo.menuInventory.InventoryResponse
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryDataSource
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRepo
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequest
import com.zomato.commons.events.EventBus
import retrofit2.Call

/**
 * The home's instant cart: its items by item id, the restaurant they come from, whether their
 * stock is still checked, and the checker that asks the backend for it. Each bus event under
 * [ITEM_EVENT] (an [OrderItem] payload) updates the cart and the latest-item cache.
 */
object InstantCartManagerImpl {
    const val ITEM_EVENT = "instant_cart_item"

    /** On until the first inventory answer has been passed on. */
    @JvmField
    var inventoryCheckEnabled = true

    /** Asks the backend that the app points at when each request is made. */
    @JvmField
    val inventoryChecker: MenuInventoryRepo = MenuInventoryDataSource.getInstance(object : ApiService {
        override fun getInventoryDetailsForItemId(menuInventoryRequest: MenuInventoryRequest): Call<InventoryResponse> =
            RetrofitHelper.createService(ApiService::class.java).getInventoryDetailsForItemId(menuInventoryRequest)
    })

    @JvmField
    val cartItems = HashMap<String?, ArrayList<OrderItem>>()

    @JvmField
    var resId: Int? = null

    @JvmField
    var resName: String? = null

    @JvmField
    var resImage: String? = null

    /** The cart as last changed. */
    val cartLiveData = MutableLiveData<Map<String?, List<OrderItem>>>()

    init {
        EventBus.subscribe(ITEM_EVENT, InstantCartItemObserver(0))
        EventBus.subscribe(ITEM_EVENT, InstantCartItemObserver(1))
    }

    /** The cart belongs to the restaurant of the item last changed, when it names one. */
    @JvmStatic
    fun onItemChanged(orderItem: OrderItem) {
        val id = orderItem.resId ?: return
        resId = id
        resName = orderItem.resName
        resImage = orderItem.resImage
    }

    /** A saved cart was put back into [cartItems]: its items are shown. */
    @JvmStatic
    fun onCartRestored() = notifyCartChanged()

    /** Publishes the cart and keeps it for later; an emptied cart is no longer kept. */
    @JvmStatic
    fun notifyCartChanged() {
        if (cartItems.isEmpty()) HomeSdkInitTask(0).run() else HomeStartupTask(1).run()
        cartLiveData.postValue(cartItems.mapValues { ArrayList(it.value) })
    }
}
