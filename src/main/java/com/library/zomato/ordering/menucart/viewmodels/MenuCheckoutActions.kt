/*
 * Contract for the menu checkout bar: an item helper, checkout text and button streams, an
 * empty-cart flag and optional combo details, plus handlers for the checkout click and item
 * quantity changes.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.library.zomato.ordering.deprecated.combo.ComboDetails
import com.library.zomato.ordering.menucart.helpers.ItemHelper
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData

interface MenuCheckoutActions {
    val helper: ItemHelper
    val checkoutTextData : MediatorLiveData<Any>
    val checkoutButtonLiveData: LiveData<MenuCheckoutButtonData?>
    val isCartEmpty : Boolean
    val comboDetails:ComboDetails?
    fun onCheckoutClicked()
    fun onItemQuantityChanged(item: MenuItemData, count: Int)
}
