package com.zomato.library.locations.address.ui

import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction

/** The address book's list; its rows' actions go to the [AddressItemListener] that hosts it. */
class UserAddressesAdapter private constructor() {
    interface AddressItemListener {
        fun handleDeliveryInstructionAction(action: DeliveryInstructionAction)
    }
}
