package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A block of a type-4 restaurant card: a tap runs its [clickAction]. */
data class BlockContainerData(val clickAction: ActionItemData? = null) : BaseTrackingData(), Serializable
