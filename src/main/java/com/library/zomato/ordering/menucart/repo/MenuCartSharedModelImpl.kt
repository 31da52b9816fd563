package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.RecommendedItemsResponse
import com.library.zomato.ordering.data.SimilarCartEventData
import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.repo.menuInventory.ApiService
import com.library.zomato.ordering.menucart.repo.menuInventory.InventoryItemDTO
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryDataSource
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRepo
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequest
import com.library.zomato.ordering.menucart.rv.data.MenuItemDepthData
import com.library.zomato.ordering.menucart.rv.data.MenuItemFavPayload
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.tracking.RecommendCartAddOnTrackHelper
import com.zomato.android.zcommons.bookmark.BookmarkHelper
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.CoroutineScope

/**
 * The menu and cart state shared by the menu's screens: the menu's items by id and the bookmark
 * states, toggles and error toasts their bookmark requests publish; the cart, each item id with its
 * cart lines (an order item whose uuid is the line's section id), and the customisation tree.
 *
 * A customisation group holds options; choosing option `item` of group `group` opens the child
 * groups kept under `buildAddOnKey(group, item, false)`. [getCartStateLiveData]'s triple is (the
 * cart has items, how many dishes it holds, it is loading).
 */
class MenuCartSharedModelImpl : MenuCartSharedModel {
    val menuItemMap = HashMap<String, ZMenuItem>()
    val itemBookmarkStateLiveData = MutableLiveData<Pair<String, Boolean>>()
    val favPayloadLiveData = MutableLiveData<MenuItemFavPayload>()
    val errorToastLiveData = MutableLiveData<String>()

    /** Bookmarks the item; [wasMarked] tells whether the item's view already shows it marked. */
    fun addBookmark(itemId: String, wasMarked: Boolean?) =
        BookmarkHelper.addBookmark(itemId, AddBookmarkCallback(this, wasMarked))

    /** Removes the item's bookmark; [wasMarked] tells whether the item's view already shows it unmarked. */
    fun removeBookmark(itemId: String, wasMarked: Boolean?) =
        BookmarkHelper.removeBookmark(itemId, RemoveBookmarkCallback(this, wasMarked))

    override var resId: Int = 0
    override val selectedItems = LinkedHashMap<String, ArrayList<OrderItem>>()

    override var menu: ZMenu? = null
        private set

    /** The options of each customisation group, by group id, then item id. */
    val groupItems = HashMap<String, LinkedHashMap<String, ZMenuItem>>()
    private val childGroups = HashMap<String, List<String>>()
    private val groupParents = HashMap<String, Pair<String, String>>()

    private var cartId: String? = null
    private var cartRows: ArrayList<UniversalRvData>? = null
    private val pendingIds = LinkedHashSet<String>()
    private var refreshing = false

    /** The item last opened on the menu. */
    var selectedItemId: String? = null
        private set
    var appliedCouponCode: String? = null
    var recommendedItemsResponse: RecommendedItemsResponse? = null

    private val buttonData = MutableLiveData<ButtonData>()
    private val cartStateLiveData = MutableLiveData(Triple(false, 0, false))
    private val similarCartEvent = SingleLiveEvent<SimilarCartEventData>()
    private val snippetUpdateLD = MutableLiveData<UniversalRvData?>()
    private val messageLiveData = MutableLiveData<String>()
    private val cartItemsEvent = SingleLiveEvent<List<UniversalRvData>>()
    val similarLoadingLiveData = MutableLiveData<Boolean>()
    val menuInfoLiveData = MutableLiveData<Resource<ZMenuInfo?>>()

    /** Each page refresh asked for, with what it asks for. */
    val refreshPageLiveData = MutableLiveData<MenuRefreshPageData?>()

    override var trackHelper = RecommendCartAddOnTrackHelper()
    override val selectedAddOns = HashMap<String?, List<String>?>()

    /** The cart's rows as last listed, by their section id. */
    override val cartItemsMap = HashMap<String, CartOrderItemData>()

    /** The stock the inventory reported for each dish; an answer for one dish leaves the others' kept. */
    private val stocks = HashMap<String?, Int?>()

    private val inventorySource: MenuInventoryRepo by lazy {
        MenuInventoryDataSource(RetrofitHelper.createService(ApiService::class.java)).also { source ->
            source.inventoryLiveData.observeForever { items -> items.forEach { stocks[it.itemId] = it.maxQuantity } }
        }
    }
    override val inventoryLiveData: LiveData<List<InventoryItemDTO>> get() = inventorySource.inventoryLiveData

    override fun fetchInventoryDetailsForItemId(coroutineScope: CoroutineScope, itemId: String, menuInventoryRequest: MenuInventoryRequest) =
        inventorySource.fetchInventoryDetailsForItemId(coroutineScope, itemId, menuInventoryRequest)

    /** The stock the inventory reported for [itemId]; null when it told nothing of it. */
    private fun stockOf(itemId: String): Int? = stocks[itemId]

    /** Shows [menu]: each of its dishes is an option of the group its category names. */
    fun setMenu(menu: ZMenu?) {
        this.menu = menu
        menuItemMap.clear()
        groupItems.clear()
        menu?.items?.forEach { item ->
            val id = item.id ?: return@forEach
            menuItemMap[id] = item
            item.categoryId?.let { groupItems.getOrPut(it) { LinkedHashMap() }[id] = item }
        }
    }

    /** Choosing [itemId] in [groupId] opens [childGroupIds]. */
    fun putChildGroups(groupId: String, itemId: String, childGroupIds: List<String>) {
        childGroups[buildAddOnKey(groupId, itemId, false) ?: return] = childGroupIds
        childGroupIds.forEach { groupParents[it] = groupId to itemId }
    }

    /** The menu page's info as loaded; a load no longer in progress ends a refresh. */
    fun onMenuInfoLoaded(info: Resource<ZMenuInfo?>) {
        menuInfoLiveData.value = info
        if (info.status != Resource.Status.LOADING) refreshing = false
    }

    override fun updateCartId(cartId: String?) {
        this.cartId = cartId
    }

    override fun getMenuCartId(): String = cartId ?: ""

    /** Prices the cart again from the menu, drops the dishes the loaded menu no longer has, and lists it. */
    override fun reloadCart() {
        if (menuItemMap.isNotEmpty()) selectedItems.keys.retainAll(menuItemMap.keys)
        selectedItems.forEach { (id, lines) ->
            val price = menuItemMap[id]?.price ?: return@forEach
            lines.forEach { it.unit_cost = price; it.total_cost = price * it.quantity }
        }
        refreshCart()
    }

    override fun refreshCart() {
        val rows = ArrayList<UniversalRvData>()
        cartItemsMap.clear()
        selectedItems.values.flatten().filter { it.quantity > 0 }.forEach { line ->
            val row = CartOrderItemData(line)
            rows.add(row)
            cartItemsMap[line.uuid ?: line.item_id ?: ""] = row
        }
        cartRows = rows
        pendingIds.clear()
        cartItemsEvent.value = rows
        publishCart()
    }

    override fun getCartItems(): List<UniversalRvData>? = cartRows

    override fun clearCart() {
        selectedItems.clear()
        selectedAddOns.clear()
        refreshCart()
    }

    /** An empty cart or one over the stock reported says so; a valid one is listed for the cart page. */
    override fun submitCart() {
        val overStock = selectedItems.keys.firstNotNullOfOrNull { id -> stockOf(id)?.takeIf { getItemQuantity(id) > it } }
        when {
            !hasItems() -> messageLiveData.value = ResourceUtils.getString(R.string.h1_cart_empty)
            overStock != null -> messageLiveData.value = ResourceUtils.appContext.getString(R.string.h1_cart_stock_limit, overStock)
            else -> refreshCart()
        }
    }

    override fun getButtonData(): LiveData<ButtonData> = buttonData

    override fun setCartState(cartState: Triple<Boolean, Int, Boolean>) {
        cartStateLiveData.value = cartState
    }

    override fun showLoading() = setCartState(cartTriple(true))

    override fun hideLoading() = setCartState(cartTriple(false))

    override fun setSimilarLoading(show: Boolean) {
        similarLoadingLiveData.value = show
    }

    /** The cart has dishes, none above the stock the inventory reported. */
    override fun isCartValid(): Boolean = hasItems() && selectedItems.keys.none { id -> stockOf(id)?.let { getItemQuantity(id) > it } == true }

    override fun getCartRows(): ArrayList<*> = ArrayList(cartRows.orEmpty())

    override fun getSimilarCartEvent(): SingleLiveEvent<SimilarCartEventData> = similarCartEvent

    override fun getCartStateLiveData(): MutableLiveData<Triple<Boolean, Int, Boolean>> = cartStateLiveData

    override fun getMenuInfoLiveData(): LiveData<Resource<ZMenuInfo?>> = menuInfoLiveData

    override fun trackItemAdd(itemId: String, itemSectionName: String?, parentId: String?, added: Boolean) =
        trackHelper.trackItemAdd(resId, itemId, itemSectionName, parentId, added)

    override fun getSnippetUpdateLD(): MutableLiveData<UniversalRvData?> = snippetUpdateLD

    override fun getMessageLiveData(): MutableLiveData<String> = messageLiveData

    /** The items recommended with [itemId], but for the other options of its own group. */
    override fun getRecommendedIds(groupId: String, itemId: String): List<String?>? =
        recommendedItemsResponse?.recommendedIds?.get(itemId)?.filter { groupItems[groupId]?.containsKey(it) != true }

    override fun getChildItemIds(groupId: String, selectedItem: String): List<String?>? =
        childGroups[buildAddOnKey(groupId, selectedItem, false)]?.flatMap { groupItems[it]?.keys.orEmpty() }

    /** The options that choosing [selectedItem] opens; unless [onlyChild], theirs too, all the way down. */
    override fun getAddOnIds(groupId: String, selectedItem: String, onlyChild: Boolean): List<String?>? {
        if (onlyChild) return getChildItemIds(groupId, selectedItem)
        val ids = ArrayList<String>()
        val seen = HashSet<String>()
        fun collect(group: String, item: String) {
            childGroups[buildAddOnKey(group, item, false)]?.filter { seen.add(it) }?.forEach { child ->
                groupItems[child]?.keys?.forEach { ids.add(it); collect(child, it) }
            }
        }
        collect(groupId, selectedItem)
        return ids.takeIf { childGroups.containsKey(buildAddOnKey(groupId, selectedItem, false)) }
    }

    override fun getCartItemsEvent(): SingleLiveEvent<List<UniversalRvData>> = cartItemsEvent

    /** How many of the cart line [itemSectionId] the cart holds. */
    override fun getItemCountForId(itemSectionId: String): Int =
        selectedItems.values.sumOf { lines -> lines.filter { it.uuid == itemSectionId }.sumOf { it.quantity } }

    override fun getItemQuantity(id: String): Int = selectedItems[id]?.sumOf { it.quantity } ?: 0

    override fun getCouponCode(): String? = appliedCouponCode

    override fun getItemTitle(groupId: String, itemId: String): String? = groupItems[groupId]?.get(itemId)?.name

    override fun getItemDepth(groupId: String, itemId: String): MenuItemDepthData {
        var depth = 0
        var group = groupId
        val seen = hashSetOf(groupId)
        while (true) {
            group = groupParents[group]?.first ?: break
            depth++
            if (!seen.add(group)) break
        }
        return MenuItemDepthData(depth, groupParents[groupId]?.second)
    }

    override fun removeItem(itemId: String) {
        selectedItems.remove(itemId) ?: return
        selectedAddOns.keys.removeAll { it?.endsWith("$SEP$itemId$SEP") == true }
        pendingIds.add(itemId)
        publishCart()
    }

    /**
     * Sets the count of [item_id] as chosen in [group_id] (its cart line's section id is their leaf
     * key); a count above the stock the inventory reported is cut to it, with a message.
     */
    override fun onItemCountChanged(quantity: Int, group_id: String, item_id: String) {
        val uuid = buildAddOnKey(group_id, item_id, true) ?: return
        val lines = selectedItems.getOrPut(item_id) { ArrayList() }
        val line = lines.firstOrNull { it.uuid == uuid } ?: OrderItem().also {
            it.item_id = item_id
            it.item_name = menuItemMap[item_id]?.name
            it.uuid = uuid
            it.resId = resId
            it.resName = menu?.name
            lines.add(it)
        }
        val others = lines.sumOf { if (it === line) 0 else it.quantity }
        var count = maxOf(quantity, 0)
        val stock = stockOf(item_id)
        if (stock != null && count + others > stock) {
            count = maxOf(stock - others, 0)
            messageLiveData.value = ResourceUtils.appContext.getString(R.string.h1_cart_stock_limit, stock)
        }
        val before = line.quantity
        line.quantity = count
        line.unit_cost = menuItemMap[item_id]?.price ?: line.unit_cost
        line.total_cost = line.unit_cost * count
        if (count == 0) {
            lines.remove(line)
            if (lines.isEmpty()) selectedItems.remove(item_id)
        }
        if (count != before) {
            pendingIds.add(item_id)
            trackItemAdd(item_id, menuItemMap[item_id]?.menuName, getItemDepth(group_id, item_id).parentItemId, count > before)
        }
        publishCart()
    }

    /** The name of the first option chosen under [itemId] of [groupId] (its size, say). */
    override fun getItemVariant(groupId: String, itemId: String): String? {
        val chosen = selectedAddOns[buildAddOnKey(groupId, itemId, false)]?.firstOrNull() ?: return null
        return childGroups[buildAddOnKey(groupId, itemId, false)]?.firstNotNullOfOrNull { groupItems[it]?.get(chosen) }?.name
    }

    override fun resetCart() {
        cartId = null
        selectedItemId = null
        appliedCouponCode = null
        clearCart()
    }

    override fun isAddOnEnabled(): Boolean = childGroups.isNotEmpty()

    /** A customised dish's section id: its group and the options chosen in [itemSectionName]. */
    override fun buildItemSection(groupId: String?, itemSectionName: ArrayList<UniversalRvData>?): String? {
        groupId ?: return null
        val chosen = itemSectionName.orEmpty().filterIsInstance<ZMenuItem>().filter { it.isSelected }.mapNotNull { it.id }
        return (listOf(groupId) + chosen).joinToString(SEP)
    }

    /** Each dish of the menu stays visible when [condition] holds for it. */
    override fun filterItems(condition: (item: ZMenuItem?, category: ZMenu?) -> Boolean) {
        menuItemMap.values.forEach { it.isVisible = condition(it, menu) }
    }

    override fun getPendingIds(): List<String?>? = pendingIds.toList()

    override fun hasItems(): Boolean = selectedItems.values.any { lines -> lines.any { it.quantity > 0 } }

    override fun setSelectedId(selectedId: String?) {
        selectedItemId = selectedId
    }

    override fun getDeliveryNote(): String? = menuInfoLiveData.value?.data?.deliveryNote

    /** A leaf's key names the chosen add-on; an inner option's key ends with the separator. */
    override fun buildAddOnKey(parentId: String, addOnId: String, isLeaf: Boolean): String? =
        if (addOnId.isEmpty()) null else if (isLeaf) "$parentId$SEP$addOnId" else "$parentId$SEP$addOnId$SEP"

    override fun hasPendingUpdates(): Boolean = pendingIds.isNotEmpty()

    override fun getRecommendedItems(): RecommendedItemsResponse? = recommendedItemsResponse

    /** The page refreshes until the menu info loads again. */
    override fun refreshPage(data: MenuRefreshPageData?) {
        refreshing = true
        refreshPageLiveData.value = data
        menuInfoLiveData.value = Resource.loading(menuInfoLiveData.value?.data)
    }

    override fun isRefreshing(): Boolean = refreshing

    /** [item] takes the snippet [data] brings, in the cart's rows too. */
    override fun updateUiSnippet(item: UniversalRvData, data: SnippetResponseData?) {
        val updated = data?.snippetData as? UniversalRvData ?: item
        cartRows?.let { rows -> rows.indexOf(item).takeIf { it >= 0 }?.let { rows[it] = updated } }
        snippetUpdateLD.value = updated
    }

    private fun cartCount(): Int = selectedItems.values.sumOf { lines -> lines.sumOf { it.quantity } }

    private fun cartTriple(loading: Boolean) = Triple(hasItems(), cartCount(), loading)

    /** The cart state and its button tell the cart as it now stands. */
    private fun publishCart() {
        setCartState(cartTriple(cartStateLiveData.value?.third ?: false))
        val total = selectedItems.values.sumOf { lines -> lines.sumOf { it.unit_cost * it.quantity } }
        buttonData.value = ButtonData(ResourceUtils.appContext.getString(R.string.h1_cart_button, cartCount(), "%.2f".format(total)))
    }

    companion object {
        const val SEP = "-"
    }
}
