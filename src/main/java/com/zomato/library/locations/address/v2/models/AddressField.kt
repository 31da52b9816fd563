package com.zomato.library.locations.address.v2.models

import java.io.Serializable

/**
 * One field of the address form as the backend sends it, with the text it holds.
 */
data class AddressField(val text: String? = null) : Serializable
