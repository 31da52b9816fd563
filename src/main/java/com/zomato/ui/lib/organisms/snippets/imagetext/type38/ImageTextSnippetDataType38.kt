package com.zomato.ui.lib.organisms.snippets.imagetext.type38

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A type-38 image-text snippet, a dish card: [subtitle4Data] is the dish's description. */
data class ImageTextSnippetDataType38(
    @SerializedName("subtitle4") val subtitle4Data: TextData? = null
) : UniversalRvData, Serializable
