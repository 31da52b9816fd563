package com.zomato.library.locations.address.v2.viewmodels

import com.zomato.library.locations.address.v2.models.AddressTag

/**
 * Told when the user picks or drops one of the address tags.
 */
interface AddressTagsInteraction {
    fun selectTag(tag: AddressTag, selected: Boolean)
}
