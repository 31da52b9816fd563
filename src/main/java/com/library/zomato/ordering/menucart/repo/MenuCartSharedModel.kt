/*
 * Defines the shared menu and cart state that screens work against. It covers cart contents and
 * lifecycle (reload, refresh, clear, submit, reset), loading flags, item counts and quantities,
 * add-on and recommendation lookups keyed by group and item ids, and page refreshes. It also
 * inherits cart selection, upload listening and the per-item inventory fetch from
 * MenuInventoryRepo, so a single implementation covers all three. Much of the state reaches
 * observers through the LiveData and SingleLiveEvent getters.
 */
package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.RecommendedItemsResponse
import com.library.zomato.ordering.data.SimilarCartEventData
import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemDepthData
import com.library.zomato.ordering.menucart.tracking.RecommendCartAddOnTrackHelper
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRepo
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.android.zcommons.uploadManager.UploadManagerListener
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.util.ArrayList
import java.util.HashMap

interface MenuCartSharedModel: CartSelection, UploadManagerListener, MenuInventoryRepo {
    fun updateCartId(cartId: String?)

    fun reloadCart()

    /**
     * Fetches current cart Items
     */
    fun refreshCart()
    /**
     * Gets all cart items
     */
    fun getCartItems(): List<UniversalRvData>?
    /**
     * Clears cart
     */
    fun clearCart()

    /**
     * Used to submit cart
     */
    fun submitCart()
    /**
     * Used to get Correct button data for cart
     */
    fun getButtonData(): LiveData<ButtonData>

    /**
     * Takes the same Triple<Boolean, Int, Boolean> shape that getCartStateLiveData exposes.
     */
    fun setCartState(cartState: Triple<Boolean, Int, Boolean>)

    /**
     * Used to show loading
     */
    fun showLoading()

    /**
     * Used to hide loading
     */
    fun hideLoading()

    /**
     * show or hide loading
     */
    fun setSimilarLoading(show: Boolean)

    fun isCartValid(): Boolean
    fun getCartRows(): ArrayList<*>
    val menu: ZMenu?
    fun getSimilarCartEvent(): SingleLiveEvent<SimilarCartEventData>
    fun getCartStateLiveData(): MutableLiveData<Triple<Boolean, Int, Boolean>>
    fun getMenuCartId(): String
    fun getMenuInfoLiveData(): LiveData<com.zomato.commons.network.Resource<ZMenuInfo?>>
    fun trackItemAdd(itemId: String, itemSectionName: String?, parentId: String?, added: Boolean)
    fun getSnippetUpdateLD(): MutableLiveData<UniversalRvData?>
    fun getMessageLiveData(): MutableLiveData<*>
    /**
     * The recommended, child and add-on id lookups are keyed by a group id plus an item id. Each
     * returns a nullable list that may itself hold null ids.
     */
    fun getRecommendedIds(groupId: String, itemId: String): List<String?>?
    fun getChildItemIds(groupId: String, selectedItem: String): List<String?>?
    fun getAddOnIds(groupId: String, selectedItem: String, onlyChild: Boolean): List<String?>?
    fun getCartItemsEvent(): SingleLiveEvent<List<UniversalRvData>>
    /**
     * Counts by item section id, while getItemQuantity below takes a plain item id.
     */
    fun getItemCountForId(itemSectionId: String): Int
    fun getItemQuantity(id: String): Int
    fun getCouponCode(): String?
    fun getItemTitle(groupId: String, itemId: String): String?
    fun getItemDepth(groupId: String, itemId: String): MenuItemDepthData
    fun removeItem(itemId: String)
    var trackHelper: RecommendCartAddOnTrackHelper
    /**
     * Takes the new quantity together with the group and item ids that identify the entry.
     */
    fun onItemCountChanged(quantity: Int, group_id: String, item_id: String)
    fun getItemVariant(groupId: String, itemId: String): String?
    fun resetCart()
    fun isAddOnEnabled(): Boolean
    /**
     * Maps a key to a list of selected add-on ids; both the key and the list may be null.
     */
    val selectedAddOns: HashMap<String?, List<String>?>
    /**
     * The map is star-projected, so callers cannot put entries through this type without a cast.
     */
    val cartItemsMap: HashMap<*, *>
    fun buildItemSection(groupId: String?, itemSectionName: ArrayList<UniversalRvData>?): String?
    fun filterItems(condition: (item: ZMenuItem?, category: ZMenu?) -> Boolean)
    fun getPendingIds(): List<String?>?
    fun hasItems(): Boolean
    fun setSelectedId(selectedId: String?)
    fun getDeliveryNote(): String?

    /**
     * Build a key for add on map from given parent id and add on item id
     */
    fun buildAddOnKey(parentId: String, addOnId: String, isLeaf: Boolean): String?
    fun hasPendingUpdates(): Boolean
    fun getRecommendedItems(): RecommendedItemsResponse?

    /**
     * Refreshes the page data.
     */
    fun refreshPage(data: MenuRefreshPageData? = null)
    /**
     * Reports refresh state. refreshPage above can be called with no argument because its data
     * defaults to null.
     */
    fun isRefreshing(): Boolean
    fun updateUiSnippet(item: UniversalRvData, data: SnippetResponseData?)
}
