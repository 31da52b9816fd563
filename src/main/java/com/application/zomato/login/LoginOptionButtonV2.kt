package com.application.zomato.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A sign-in option the sign-in screen offers: its [type] ("facebook", "google" or "email") and
 * whether it is [enabled].
 */
data class LoginOptionButtonV2(
    @SerializedName("type") val type: String? = null,
    @get:JvmName("enabledFlag") @SerializedName("enabled") val enabled: Boolean? = null
) : Serializable {
    /** [enabled], as the other options' sheet reads it. */
    fun getEnabled(): Boolean? = enabled
}
