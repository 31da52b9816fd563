package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The image-text snippet (v2, type 63): its image and what a tap on it does; a tap is tracked. */
data class V2ImageTextSnippetDataType63(val imageUrl: String? = null, val clickAction: ActionItemData? = null) :
    BaseTrackingData(), Serializable
