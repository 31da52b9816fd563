package com.zomato.library.locations.address.v2.views

/**
 * Hears the locations an address screen is given.
 */
interface AddressLocationListener
