package com.application.zomato.zomatoMoney

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/** One snippet of the money page: a text, or a gap of [gap] pixels. */
data class MoneySnippet(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: TextData? = null,
    @SerializedName("gap") val gap: Int? = null
)
