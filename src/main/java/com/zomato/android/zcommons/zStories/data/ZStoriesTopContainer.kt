package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A story page's container of a title and the action a tap on it takes. */
data class ZStoriesTopContainer(val title: String? = null, val clickAction: ActionItemData? = null) : BaseTrackingData(), Serializable
