package com.zomato.ui.lib.data.bottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A bottom sheet as the backend sends it: its title and the action of its button. */
open class GenericBottomSheetData(val title: TextData? = null, val buttonAction: ActionItemData? = null) : Serializable {
    /**
     * The sheet's row of two buttons; the right one takes [proportionateWidth] of the row and the
     * left one the rest.
     */
    data class HorizontalBottomButtons(
        val leftButtonData: ButtonData? = null,
        val rightButtonData: ButtonData? = null,
        val proportionateWidth: Float? = null
    ) : Serializable
}
