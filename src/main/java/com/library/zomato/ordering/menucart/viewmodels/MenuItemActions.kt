/*
 * Contract for handling menu item interactions: selecting, counting, removing, quantity and add-on
 * changes, section switches and row lookup by adapter position, backed by a MenuRepository and an
 * ItemHelper and reporting back through loading, refresh, popup, selection and toast streams.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.menucart.helpers.ItemHelper
import com.library.zomato.ordering.menucart.repo.MenuRepository
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.zomato.commons.common.DialogDataResult
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface MenuItemActions {
    val repo : MenuRepository
    val helper : ItemHelper
    fun onItemSelected(item: MenuItemData)
    fun onItemCountUpdated(position: Int, item: MenuItemData, count: Int, actionTriggeredForAdd: Boolean)
    fun onItemRemoved(item: MenuItemData)
    fun onItemQuantityChanged(item: MenuItemData, count: Int)
    fun onItemAddonChanged(item: MenuItemData, quantity : Int)
    fun getItemsForPosition(adapterPosition: Int): List<UniversalRvData>
    fun onSectionChanged(position : Int, itemId : String)

    val loadingEvent : MutableLiveData<Any>
    /**
     * Nullable, so implementers may offer no refresh stream and observers must check for null.
     */
    val refreshEvent : MutableLiveData<Any>?
    val popupEvent :  MutableLiveData<Any>
    val selectionState : LiveData<EDVIndexedData<Pair<Int,Boolean>>>
    val toastEvent : LiveData<DialogDataResult<String?>>
}
