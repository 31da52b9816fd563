package com.library.zomato.ordering.zomatoAwards.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A row of the awards menu: its title and what a tap on it does. */
class FabListItemData(val title: String? = null, val clickAction: ActionItemData? = null) : Serializable
