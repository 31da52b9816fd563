package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A tooltip the tracking page shows over its tooltip container: its title. */
data class TooltipData(@SerializedName("title") val title: String? = null) : Serializable
