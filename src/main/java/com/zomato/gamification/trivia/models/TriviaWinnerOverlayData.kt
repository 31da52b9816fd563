package com.zomato.gamification.trivia.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The overlay shown to a trivia winner; [amountConfig] holds the amounts it cycles through. */
data class TriviaWinnerOverlayData(
    @SerializedName("amount_config") val amountConfig: TriviaAmountConfig? = null
) : Serializable
