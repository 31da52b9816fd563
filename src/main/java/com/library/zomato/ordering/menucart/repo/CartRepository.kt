package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.CalculateCart
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.zomato.commons.network.Resource
import com.zomato.crystal.data.InstructionData

/**
 * Holds the cart being built and publishes it: [currentCartLiveData], the cart itself, carries it
 * each time it is fetched, [calculateCartProgressLiveData] the progress of the cart's calculation.
 */
class CartRepository(val cartData: CartData = CartData()) : CartSelection {
    /** The restaurant the cart is of, and which kind of cart it is. */
    var initModel = InitModel()

    class InitModel(val resId: Int = 0, val cartIdentifier: SavedCartIdentifier = SavedCartIdentifier.O2_CART)

    val currentCartLiveData: MutableLiveData<CartData> get() = cartData
    val calculateCartProgressLiveData = MutableLiveData<Resource<CartDialogData>>()

    /** The cart as the backend last calculated it. */
    val calculateCartLiveData = MutableLiveData<Resource<CalculateCart>>()

    /** The cart's vouchers, payment method and gold state. */
    val dataProvider = CartDataProvider()
    val cartDataRepository: CartDataProvider get() = dataProvider

    /** The cart as last fetched. */
    val cartDataLiveData: MutableLiveData<CartData>? get() = cartData

    /** How the cart's items are laid out, and the position of each section of the cart's list by its id. */
    var itemDisplayConfig: String? = null
    var sectionIdPosMap: HashMap<String, Int> = HashMap()

    /** Whether checkout shows its loader. */
    val checkoutLoaderLiveData = MutableLiveData<Boolean>()

    /** Whether each check box, radio group or action snippet of the cart is on, by its id, and the action each action snippet runs. */
    val checkedSnippetMap = HashMap<String, Boolean>()
    val snippetActions = HashMap<String, com.zomato.ui.atomiclib.data.action.ActionItemData?>()

    private var cartLocations: List<com.zomato.android.zcommons.location.CartLocationData?>? = null

    /** The location rows the cart was given to show, or null when it shows the selected location. */
    fun getCartLocations(): List<com.zomato.android.zcommons.location.CartLocationData?>? = cartLocations

    fun setCartLocations(locations: List<com.zomato.android.zcommons.location.CartLocationData?>?) {
        cartLocations = locations
    }

    /** A pickup order goes to no address, so the cart shows no location. */
    fun shouldHideLocationSnippet(): Boolean = isPickupFlow

    /** An empty cart has nothing left to show, so it closes. */
    fun shouldCloseCart(): Boolean = cartData.isCartEmpty

    /** The repository is its own cart selection. */
    val cartSelection: CartSelection get() = this
    override val selectedItems = LinkedHashMap<String, ArrayList<OrderItem>>()
    var isPickupFlow: Boolean = false

    /** The restaurant the cart orders from. */
    override var resId: Int = 0

    /** Which kind of saved cart this cart is kept as. */
    override var cartIdentifier: SavedCartIdentifier = SavedCartIdentifier.O2_CART

    /** The instructions given for single items, by the order item's uuid. */
    val itemLevelInstructions = HashMap<String, InstructionData>()

    fun updateItemLevelInstructions(instructions: Map<String, InstructionData>) {
        itemLevelInstructions.putAll(instructions)
    }

    /** How many dishes [items] hold, counting each order item's quantity. */
    fun getCartItemCount(items: Map<String, List<OrderItem>>): Int = items.values.sumOf { list -> list.sumOf { it.quantity } }

    /** The cart's postback params (a JSON object), which a cart refresh may add to. */
    var postbackParams: String? = null

    /** The params posted with the cart. */
    val postParams = HashMap<String, String>()

    fun updateCartPostParams(params: Map<String, String>) {
        postParams.putAll(params)
    }

    fun fetchCurrentCart() {
        currentCartLiveData.postValue(cartData)
    }

    /** Adds [count] of [orderItem] to the cart: one not in it yet enters with [count], one in it gets [count] more. */
    fun addItem(orderItem: OrderItem, count: Int) {
        val items = selectedItems.getOrPut(orderItem.item_id ?: "") { ArrayList() }
        if (orderItem !in items) {
            items.add(orderItem)
            orderItem.quantity = count
        } else {
            orderItem.quantity += count
        }
    }

    /** Takes [count] of [orderItem] out of the cart; at none it leaves the cart. */
    fun removeItem(orderItem: OrderItem, count: Int) {
        orderItem.quantity = maxOf(orderItem.quantity - count, 0)
        if (orderItem.quantity == 0) {
            val key = orderItem.item_id ?: ""
            selectedItems[key]?.remove(orderItem)
            if (selectedItems[key].isNullOrEmpty()) selectedItems.remove(key)
        }
    }

    /** The cart's subtotal with [items] added to it. */
    fun getDiscountedSubtotal(items: List<OrderItem>): Double =
        (selectedItems.values.flatten() + items).sumOf { it.unit_cost * it.quantity }
}
