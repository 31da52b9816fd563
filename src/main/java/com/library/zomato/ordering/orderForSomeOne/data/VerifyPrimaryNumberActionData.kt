package com.library.zomato.ordering.orderForSomeOne.data

import java.io.Serializable

/** A click action's data asking that the primary contact [phoneNumber] be verified. */
data class VerifyPrimaryNumberActionData(val phoneNumber: String? = null, val countryId: Int? = null) : Serializable
