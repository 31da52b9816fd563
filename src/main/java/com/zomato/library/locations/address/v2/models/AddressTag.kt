package com.zomato.library.locations.address.v2.models

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A label an address can carry (home, work...): its title, the icon shown before it, and whether
 * it is one of the default tags.
 */
data class AddressTag(
    val title: TextData? = null,
    val prefixIconTitle: IconData? = null,
    val default: Boolean = false
) : Serializable
