package com.zomato.library.locations.address.init

/**
 * Where an address form was opened from (the [source] name the form reports).
 */
data class AddressFormSource(val source: String?)
