package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** The v2 type-74 snippet's data: a top container whose first image is drawn behind the snippet. */
data class V2ImageTextSnippetDataType74(val topContainer: TopContainer? = null) : Serializable {
    data class TopContainer(val images: List<ImageData>? = null) : Serializable
}
