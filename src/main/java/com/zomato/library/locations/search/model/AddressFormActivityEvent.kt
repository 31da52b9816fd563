/*
 * Pairs a nullable request code with a nullable address id.
 */
package com.zomato.library.locations.search.model

data class AddressFormActivityEvent(
    val requestCode: Int?,
    val addressId: Int?
)
