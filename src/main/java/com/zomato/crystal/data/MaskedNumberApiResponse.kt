package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName

/** The backend's answer to a masked-number request: the number to dial instead. */
data class MaskedNumberApiResponse(@SerializedName("masked_number") val maskedNumber: String? = null)
