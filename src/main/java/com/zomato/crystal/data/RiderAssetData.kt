package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName

/** The rider's 3D model archive: its file name [id] and where to download it. */
data class RiderAssetData(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String
)
