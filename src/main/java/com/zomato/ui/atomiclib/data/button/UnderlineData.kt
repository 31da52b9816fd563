package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * The dashed underline under a button's text: its [color], and as dimension resources its
 * distance below the text ([yOffset]), its thickness ([strokeSize]) and the gap between its dashes
 * ([lineWidth]); an unset one takes the default.
 */
data class UnderlineData(
    @SerializedName("color") val color: ColorData? = null,
    val yOffset: Int? = null,
    val strokeSize: Int? = null,
    val lineWidth: Int? = null
) : Serializable
