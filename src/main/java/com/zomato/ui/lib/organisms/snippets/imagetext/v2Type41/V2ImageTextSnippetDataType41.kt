package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A type-41 image-text snippet: its title and button. */
data class V2ImageTextSnippetDataType41(
    @SerializedName("title") val title: String? = null,
    @SerializedName("button") val button: ButtonData? = null
) : UniversalRvData, Serializable
