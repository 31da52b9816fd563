package com.zomato.library.locations.address.init

import java.io.Serializable

/**
 * What the address form opens with: the [source] it was opened from.
 */
class AddressFormInitModel(val source: String? = null) : Serializable
