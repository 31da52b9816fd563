package com.zomato.android.zcommons.fullPageAnimationActivity

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A full page animation's data: the actions carried out when it is dismissed. */
data class FullPageAnimationData(@SerializedName("dismiss_actions") val dismissActionList: List<ActionItemData>? = null) : Serializable
