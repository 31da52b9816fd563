package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The image-text snippet (v2, type 44): its title and how often its image's animation may repeat. */
data class V2ImageTextSnippetDataType44(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_animation_max_repeat_count") val imageAnimationMaxRepeatCount: Int? = null
) : Serializable
