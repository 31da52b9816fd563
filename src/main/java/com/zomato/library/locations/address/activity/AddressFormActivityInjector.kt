/*
 * Declares the one call through which an AddressFormActivity is handed in for injection.
 */
package com.zomato.library.locations.address.activity

interface AddressFormActivityInjector {
    fun injectAddressFormActivity(activity: AddressFormActivity)
}
