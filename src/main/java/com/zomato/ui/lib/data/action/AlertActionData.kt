package com.zomato.ui.lib.data.action

import java.io.Serializable

/**
 * A native alert dialog that a click action asks for: its title, message and positive action.
 */
class AlertActionData(
    val title: String? = null,
    val message: String? = null,
    val postivedialogActionItem: DialogActionItem? = null
) : Serializable {
    /** A dialog button: its text, the action [type] it stands for, and whether it only closes the dialog. */
    data class DialogActionItem(val text: String? = null, val type: String? = null, val isDefaultAction: Boolean? = null) : Serializable
}
