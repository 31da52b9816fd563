package com.zomato.library.locations.address.v2.models

import java.io.Serializable

/**
 * A dialog an address screen opens about an address.
 */
class AddressDialogData : Serializable
