/*
 * Holds one AddressField for a list row and passes user actions on it to the given interaction,
 * whose callbacks mostly take the field's type string.
 */
package com.zomato.library.locations.address.v2.viewmodels

import com.zomato.commons.helpers.ObjectUtils
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class AddressFieldViewModel(val interaction: AddressFieldInteraction) : ItemViewModel() {

    var field: AddressField? = null

    /**
     * A null item clears the field, while any other non-AddressField item fails the cast;
     * notifyChange then lets bound views read field again.
     */
    override fun setItem(item: Any?) {
        field = item as AddressField?
        ObjectUtils.isEmpty(field?.text)
        notifyChange()
    }

    interface AddressFieldInteraction {
        fun onFieldClicked(type: String, text: String)
        fun onFieldFocusChanged(type: String)
        fun onFieldTextChanged(type: String, text: String)
        fun onRightButtonClicked(actionItemData: ActionItemData?)
        fun onFieldValidated(type: String, text: String, errorMessage: String)
    }
}
