package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A button with a count badge: its text, count and the action a tap on it takes. */
class ZButtonFontWithBadgeCountData(val text: String? = null, val badgeCount: Int? = null,
                                    val clickAction: ActionItemData? = null) : BaseTrackingData(), Serializable
