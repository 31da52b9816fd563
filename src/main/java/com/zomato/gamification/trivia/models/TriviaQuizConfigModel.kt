package com.zomato.gamification.trivia.models

import com.google.gson.annotations.SerializedName

/** The trivia game's set-up: when the game starts, in the server's milliseconds. */
data class TriviaQuizConfigModel(@SerializedName("game_start_time") val gameStartTime: Long? = null)
