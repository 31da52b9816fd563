package com.zomato.ui.lib.organisms.snippets.imagetext.type38

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A type-38 image-text snippet (a dish): its description ([subtitle4Data]). */
data class ImageTextSnippetDataType38(@SerializedName("subtitle4") val subtitle4Data: TextData? = null) : Serializable
