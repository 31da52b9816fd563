package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The image-text snippet (v3, type 26): the add icon laid over its image. */
data class V3ImageTextSnippetDataType26(val title: String? = null, val overlayContainer: OverlayContainer? = null) : Serializable, UniversalRvData {
    /** The add icon over the image; a tap on it is tracked and does [clickAction]. */
    data class OverlayContainer(val clickAction: ActionItemData? = null) : BaseTrackingData(), Serializable
}
