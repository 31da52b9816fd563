package com.zomato.library.locations.address.network

/**
 * The backend service of the address form.
 */
interface AddressFormService
