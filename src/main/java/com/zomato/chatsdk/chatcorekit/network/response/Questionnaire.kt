package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName

/** The answer to one feedback question: the ids of the options picked, or the text typed. */
data class Questionnaire(
    @SerializedName("question_id") val questionID: String?,
    @SerializedName("option_ids") val optionIds: List<Int>?,
    @SerializedName("text_answer") val textAnswer: String?
)
