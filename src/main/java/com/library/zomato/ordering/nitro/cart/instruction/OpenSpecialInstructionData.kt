package com.library.zomato.ordering.nitro.cart.instruction

import java.io.Serializable

/** What the special-instructions sheet opens with: its texts, the text typed before, its length limit and postback params. */
data class OpenSpecialInstructionData(
    val headerTitleText: String,
    val placeholderText: String,
    val bottomText: String?,
    val defaultText: String?,
    val maxTextLength: Int,
    val requestCode: Int?,
    val postbackParams: String?
) : Serializable
