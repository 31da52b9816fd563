package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.user.drawer.DrawerCallback
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A menu tab's list; a dish picked on [menuItemLiveData] that the list holds becomes the menu's
 * selected item (dish id and category id) in [parent].
 */
class MenuTabFragmentViewModelImpl : ViewModel() {
    val parent = Parent()
    val rvItems = MutableLiveData<List<UniversalRvData>>()
    val menuItemLiveData = MutableLiveData<ZMenuItem>()
    val cartAdditions = MutableLiveData<List<CartAddition>>(emptyList())
    private val menuItemObserver = DrawerCallback(this, 2)

    init {
        menuItemLiveData.observeForever(menuItemObserver)
    }

    override fun onCleared() {
        menuItemLiveData.removeObserver(menuItemObserver)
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
