package com.zomato.library.locations.address.v2.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One field of the address form, with the text it holds: its key ([type]), the label it shows as
 * its hint, and whether the address can be saved without it.
 */
data class AddressField(
    val text: String? = null,
    val type: String? = null,
    val hint: String? = null,
    val isRequired: Boolean = false
) : Serializable, UniversalRvData
