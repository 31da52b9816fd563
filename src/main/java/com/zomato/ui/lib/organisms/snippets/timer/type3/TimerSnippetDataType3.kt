package com.zomato.ui.lib.organisms.snippets.timer.type3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A type-3 timer snippet: its title, and whether its timer has run to success. */
data class TimerSnippetDataType3(
    @SerializedName("title") val title: String? = null,
    var isSuccess: Boolean = false
) : UniversalRvData, Serializable
