package com.zomato.android.zcommons.sneakpeek

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * A tag of a sneak peek: its text and the action a tap takes.
 */
data class CustomTagData(val text: String? = null, val clickAction: ActionItemData? = null) : Serializable
