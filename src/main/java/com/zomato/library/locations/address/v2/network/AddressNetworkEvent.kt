package com.zomato.library.locations.address.v2.network

/**
 * A network outcome an address screen reports to its view.
 */
class AddressNetworkEvent
