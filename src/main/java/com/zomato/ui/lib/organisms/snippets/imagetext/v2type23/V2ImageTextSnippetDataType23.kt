package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The image-text snippet (v2, type 23): its image, which may open to full height, and its action. */
data class V2ImageTextSnippetDataType23(
    val imageData: ImageData? = null,
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable {
    /** The snippet's image; [isExpanded] is whether it shows at full height now. */
    data class ImageData(val url: String? = null, val shouldExpand: Boolean? = null, var isExpanded: Boolean? = null) : Serializable
}
