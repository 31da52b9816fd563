package com.zomato.library.locations.address.di

/**
 * Module of the address form's bindings.
 */
class AddressFormModule
