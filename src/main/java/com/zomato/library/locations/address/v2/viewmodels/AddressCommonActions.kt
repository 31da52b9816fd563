package com.zomato.library.locations.address.v2.viewmodels

/**
 * The actions the address screens share.
 */
interface AddressCommonActions
