package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A snippet of texts and an image (drawn at [aspectRatio], width to height) that a tap may act on.
 */
class ImageTextSnippetDataType12(
    val title: TextData?,
    val subtitle: TextData?,
    val subtitle2: TextData?,
    val subtitle3: TextData?,
    val image: ImageData?,
    val clickAction: ActionItemData?,
    val aspectRatio: Float? = null
) : UniversalRvData, Serializable {
    constructor(title: TextData?, clickAction: ActionItemData?) : this(title, null, null, null, null, clickAction)

    var trackingDataList: List<TrackingData>? = null
    var cleverTapTrackingDataList: List<TrackingData>? = null
}
