package com.zomato.ui.lib.data.action

import java.io.Serializable

/** A click action's data that opens the address form: where it came from and the request code its result returns with. */
data class AddAddressActionData(var source: String? = null, var activityRequestCode: Int? = null) : Serializable
