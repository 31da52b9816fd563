package com.zomato.library.locations.address.ui

import android.view.MenuItem
import android.widget.PopupMenu
import com.application.zomato.R
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.library.locations.address.ui.viewholder.AddressViewHolder

/**
 * The options menu of a saved address: "delete" deletes it on the backend (its row goes once that
 * succeeds); an item added from the address's actions (its id is the action's index) runs that
 * action.
 */
class AddressMenuItemClickListener(
    private val activity: UserAddressesActivity,
    private val address: UserAddress,
    private val addressItem: AddressViewHolder.AddressItem
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.address_option_delete) {
            activity.addressDeleteHelper.deleteAddress(address.id, AddressDeleteCallback(activity, address.id))
            return true
        }
        val action = addressItem.address.actionsList?.getOrNull(item.itemId) ?: return false
        DiningClickActions.handleClickAction(action.clickAction, activity)
        return true
    }
}
