package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A subtitle of a type-22 snippet, with its button. */
data class SubtitleList(
    @SerializedName("text") val text: String? = null,
    @SerializedName("button") val button: ButtonData? = null
) : UniversalRvData, Serializable
