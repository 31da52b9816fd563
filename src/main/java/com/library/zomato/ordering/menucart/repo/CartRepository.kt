package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.CalculateCart
import com.application.zomato.R
import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.cart.CarIconTextSectionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRestaurantData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRestaurantSnippetData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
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

    /** Takes up the cart kept for its restaurant, counts its dishes and publishes it laid out. */
    fun loadCart() {
        loadSavedCart()
        cartData.selectedItems.clear()
        selectedItems.forEach { (id, lines) -> cartData.selectedItems[id] = lines.sumOf { it.quantity } }
        layOut()
        fetchCurrentCart()
    }

    /**
     * Lays out the cart's rows: its restaurant, a row a dish line, "add more" (back to the menu),
     * then the special instructions and whether credits are used, as [postParams] hold them.
     */
    fun layOut() {
        val lines = selectedItems.values.flatten()
        val rows = listOf(CartRestaurantData(CartRestaurantSnippetData(TextData(lines.firstNotNullOfOrNull { it.resName })))) +
            lines.map { CartOrderItemData(it) } +
            CarIconTextSectionData(TextData(ResourceUtils.getString(R.string.cart_add_more)), IconData("+"), null, ActionItemData("dismiss")) +
            CartSpecialInstructionsData(postParams[SPECIAL_INSTRUCTIONS], ResourceUtils.getString(R.string.cart_special_instructions)) +
            CartCreditsData(postParams[USE_CREDITS] == "1", TextData(ResourceUtils.getString(R.string.cart_use_credits)))
        cartData.cartPositionalSnippets = rows.map { CartData.SnippetContainer(it) }
    }

    interface OrderService {
        @FormUrlEncoded
        @POST("order/place")
        fun placeOrder(@Field("res_id") resId: Int, @Field("order") order: String, @FieldMap params: Map<String, String>): Call<MakeOnlineOrderResponse>
    }

    /** Places the order of the cart's dishes, with its [postParams]; [callback] hears how it went. */
    fun placeOrder(callback: APICallback<MakeOnlineOrderResponse>) {
        val order = CommonsKitInstance.getGson().toJson(Order().apply { dishes = selectedItems.values.flatten() })
        RetrofitHelper.createService(OrderService::class.java, "Zomato").placeOrder(resId, order, postParams).enqueue(callback)
    }

    /** The cart's subtotal with [items] added to it. */
    fun getDiscountedSubtotal(items: List<OrderItem>): Double =
        (selectedItems.values.flatten() + items).sumOf { it.unit_cost * it.quantity }

    companion object {
        /** The [postParams] the user's special instructions and choice of credits go in. */
        const val SPECIAL_INSTRUCTIONS = "special_instructions"
        const val USE_CREDITS = "use_credits"
    }
}
