package com.zomato.library.locations.address.init

import java.io.Serializable

/**
 * What the address form opens with.
 */
class AddressFormInitModel : Serializable
