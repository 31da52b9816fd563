package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName

/** The backend's answer to an action taken on the order tracking page. */
data class CrystalActionResponse(@SerializedName("status") val status: String? = null)
