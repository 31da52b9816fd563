package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A promo code box: its hint, its apply button's text and the error shown when no code was typed. */
data class PromoInputData(
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("empty_error") val emptyError: String? = null
) : Serializable
