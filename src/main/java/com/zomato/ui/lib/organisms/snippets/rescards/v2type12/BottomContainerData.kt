package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The bottom strip of a type-12 restaurant card: its title and what a tap on it does. */
data class BottomContainerData(val title: String? = null, val clickAction: ActionItemData? = null) : Serializable
