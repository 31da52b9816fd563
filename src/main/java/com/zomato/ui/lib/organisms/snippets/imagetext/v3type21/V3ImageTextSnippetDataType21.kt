package com.zomato.ui.lib.organisms.snippets.imagetext.v3type21

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The image-text snippet (v3, type 21): its title and what a tap on it does; a tap is tracked. */
data class V3ImageTextSnippetDataType21(val title: String? = null, val clickAction: ActionItemData? = null) :
    BaseTrackingData(), Serializable
