package com.zomato.library.locations.address.v2.models

import androidx.lifecycle.LiveData

/**
 * One tag of the tag list, with the list's shared selection (the selected tag and whether it is
 * selected) and whether the tags can be picked at all.
 */
data class AddressTagWithSelection(
    val addressTag: AddressTag?,
    val selectedAddressTag: LiveData<Pair<AddressTag?, Boolean?>?>?,
    val enabled: LiveData<Boolean>?
)
