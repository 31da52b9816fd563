package com.zomato.ui.lib.molecules

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A tip pill: the amount it gives, and the field where a custom amount is typed. */
data class TipPillData(
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("textfield") val textfield: TextField? = null
) : Serializable {
    data class TextField(@SerializedName("right_button") val rightButton: RightButton? = null) : Serializable

    /** The field's button; [dismiss] set, an empty field clears the custom tip. */
    data class RightButton(@SerializedName("dismiss") val dismiss: Boolean? = null) : Serializable
}
