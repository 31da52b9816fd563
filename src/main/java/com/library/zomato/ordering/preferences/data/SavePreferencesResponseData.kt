package com.library.zomato.ordering.preferences.data

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to saving the user's preferences.
 */
class SavePreferencesResponseData(
    @SerializedName("status") val status: String?,
    @SerializedName("preferences") val preferences: Map<String, String>?
)
