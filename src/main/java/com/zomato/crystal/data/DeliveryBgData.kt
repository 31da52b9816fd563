package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The background drawn behind the tracking page's sheet: its colour. */
data class DeliveryBgData(@SerializedName("bg_color") val bgColor: ColorData? = null) : Serializable
