package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.user.drawer.DrawerCallback
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.tracking.MenuTrackingHelper
import com.zomato.commons.common.DialogDataResult
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A menu tab's list; a dish picked on [menuItemLiveData] that the list holds becomes the menu's
 * selected item (dish id and category id) in [parent]. A scroll asked for before the rows were
 * ready waits in [pendingScrollId] or [pendingCategory] and goes out on [scrollToIdLiveData].
 */
class MenuTabFragmentViewModelImpl : ViewModel() {
    val parent = Parent()
    val rvItems = MutableLiveData<MutableList<UniversalRvData>>()
    val rvItemsLiveData: MutableLiveData<MutableList<UniversalRvData>> get() = rvItems
    val dataProvider = MenuTabDataProvider()
    val trackingHelper = MenuTrackingHelper()
    val scrollToIdLiveData = MutableLiveData<DialogDataResult<String>>()
    var pendingScrollId: String? = null
    var pendingCategory: ZMenuCategory? = null
    val categoryLiveData = MutableLiveData<ZMenuCategory>()
    val menuItemLiveData = MutableLiveData<ZMenuItem>()
    val cartAdditions = MutableLiveData<List<CartAddition>>(emptyList())
    private val menuItemObserver = DrawerCallback(this, 2)

    init {
        menuItemLiveData.observeForever(menuItemObserver)
    }

    override fun onCleared() {
        menuItemLiveData.removeObserver(menuItemObserver)
    }

    /** The rows are tracked when a category opens, not when it closes. */
    fun shouldTrack(data: MenuCollapsibleItemData): Boolean = data.expand

    fun updateCategory(category: ZMenuCategory) {
        categoryLiveData.value = category
    }

    /** Puts [item] (with its [customisations]) in the cart, from the row at [position] of the [source] list. */
    fun addItem(item: ZMenuItem, customisations: OrderItem?, position: Int, source: String) {
        cartAdditions.value = cartAdditions.value.orEmpty() + CartAddition(item, customisations, position, source)
    }

    class CartAddition(val item: ZMenuItem, val customisations: OrderItem?, val position: Int, val source: String)

    /** The menu the tab belongs to. */
    class Parent {
        private val selectedItem = MutableLiveData<Pair<String?, String?>>()

        fun getSelectedItemLiveData(): LiveData<Pair<String?, String?>> = selectedItem
    }
}
