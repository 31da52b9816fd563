package com.zomato.library.locations.address.v2.models

import java.io.Serializable

/**
 * A field of an address tag (the name of an "other" tag, say).
 */
class AddressTagField : Serializable
