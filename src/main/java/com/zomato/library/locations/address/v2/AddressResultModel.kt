package com.zomato.library.locations.address.v2

import java.io.Serializable

/**
 * What an address screen hands back when it is done with an address.
 */
class AddressResultModel : Serializable
