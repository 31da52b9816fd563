package com.zomato.gamification.trivia.models

import com.google.gson.annotations.SerializedName

/** The trivia server's status: its clock, in milliseconds. */
data class TriviaServerStatusResponseData(
    @SerializedName("current_server_timestamp") val currentServerTimestamp: Long? = null
)
