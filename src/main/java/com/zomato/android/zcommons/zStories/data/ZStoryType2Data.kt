package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A story page with a tappable container at its foot. */
data class ZStoryType2Data(val bottomContainer: BottomContainer? = null) : Serializable {
    data class BottomContainer(val title: TextData? = null, val clickAction: ActionItemData? = null) : Serializable
}
