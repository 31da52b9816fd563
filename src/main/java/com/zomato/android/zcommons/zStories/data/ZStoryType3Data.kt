package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A story page with a tappable container on top. */
data class ZStoryType3Data(val topContainer: TopContainer = TopContainer()) : Serializable {
    data class TopContainer(val title: TextData? = null, val clickAction: ActionItemData? = null) : Serializable
}
