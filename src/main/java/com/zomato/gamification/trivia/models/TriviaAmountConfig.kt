package com.zomato.gamification.trivia.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The amounts a winner overlay's text switcher shows, first to last. */
data class TriviaAmountConfig(
    @SerializedName("text_switcher_amount_values") val textSwitcherAmountValues: List<TextData>? = null
) : Serializable
