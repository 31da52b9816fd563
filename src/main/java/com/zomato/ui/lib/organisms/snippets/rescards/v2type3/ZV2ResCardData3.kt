package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A carousel restaurant card: its curved title and the tag over its images' bottom right. */
class ZV2ResCardData3(
    @SerializedName("curved_title") val curvedTitle: TextData? = null,
    @SerializedName("image_bottom_right_tag") val imageBottomRightTag: TagData? = null
) : Serializable
