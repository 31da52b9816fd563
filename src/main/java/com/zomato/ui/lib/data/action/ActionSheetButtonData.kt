package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * A button of an action sheet: the action it takes.
 */
data class ActionSheetButtonData(val text: String? = null, val clickAction: ActionItemData? = null) : Serializable
