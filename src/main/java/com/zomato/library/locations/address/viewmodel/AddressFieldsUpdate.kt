package com.zomato.library.locations.address.viewmodel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Fields of the address form that changed: [items] is the form's new list, and each of [changes]
 * names a position to redraw.
 */
data class AddressFieldsUpdate(val items: List<UniversalRvData>, val changes: List<Change>) {
    /** The field at [position] changed. */
    data class Change(val position: Int)
}
